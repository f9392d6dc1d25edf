#!/usr/bin/env bash
# Android inputs for the Maven build; run by exec-maven-plugin at generate-sources, after
# maven-dependency-plugin wrote the resolved AARs to target/aars/{main,test}.list:
#   0. stage src/main/java minus the first-commit files named in not-built.txt (not compiled
#      yet) to $STAGED_DIR, the source root of both compilers
#   1. unpack every listed AAR (straight from the local Maven repository) to target/aars/exploded
#   2. copy its classes.jar + libs/*.jar contents (no R classes) into target/classes (test AARs:
#      target/test-classes); files copied by the previous run are removed first, so a changed
#      dependency leaves nothing stale; META-INF/services files are merged
#   3. aapt over src/main/res + every main AAR's res/: R.java for the app package (+ the packages
#      in $R_EXTRA_PACKAGES), R.java for each library package (minus $R_SKIP_PACKAGES) from its
#      R.txt, and the binary resource table target/android/resources.ap_ for Robolectric
# Needs: apt-get update && apt-get install -y aapt android-framework-res unzip
set -euo pipefail
cd "$(dirname "$0")/.."

AAR_DIR=${AAR_DIR:-target/aars}
CLASSES_DIR=${CLASSES_DIR:-target/classes}
TEST_CLASSES_DIR=${TEST_CLASSES_DIR:-target/test-classes}
R_SKIP_PACKAGES=${R_SKIP_PACKAGES:-}
R_EXTRA_PACKAGES=${R_EXTRA_PACKAGES:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
GEN=target/generated-sources/r
OUT=target/android
EXP=$AAR_DIR/exploded

die() { echo "android-prep: $*" >&2; exit 1; }

# --- 0 -----------------------------------------------------------------------------------
STAGED_DIR=${STAGED_DIR:-target/staged/java}
rm -rf "$STAGED_DIR" && mkdir -p "$STAGED_DIR" && cp -a src/main/java/. "$STAGED_DIR/"
if [ -f not-built.txt ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' not-built.txt | sed '/^$/d' |
    (cd "$STAGED_DIR" && xargs -d '\n' -r rm -f --)
fi
for tool in aapt unzip; do
  command -v "$tool" >/dev/null ||
    die "'$tool' not found; run: apt-get update && apt-get install -y aapt android-framework-res unzip"
done
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES not found; apt-get install -y android-framework-res"

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# aapt 10 accepts resources written for aapt2 only after these rewrites (in place, on copies):
#  values:  <id name="x"/>                          -> <item type="id" name="x"/>
#           <attr format=".." name="android:x"/>    -> <attr name="android:x"/>  (no redefinition)
#  others:  "@id/x" (forward reference to an id)   -> "@+id/x"
normalize_res() {
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
    -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g'
  find "$1" -name '*.xml' -type f -not -path '*/values*/*' -print0 | xargs -0 -r sed -i \
    -e 's#"@id/#"@+id/#g'
}

# "   g:a:aar:v:scope:/path/to/x.aar" (dependency:list, outputAbsoluteArtifactFilename) -> "g.a-v /path"
aar_list() {
  [ -f "$1" ] || die "$1 missing (written by maven-dependency-plugin at initialize)"
  sed -n 's/^ *\([^: ]*\):\([^: ]*\):aar:\([^: ]*\):[a-z]*:\(.*\)$/\1.\2-\3 \4/p' "$1" |
    sed 's/ -- .*$//' | sort
}

# --- 1 + 2 -------------------------------------------------------------------------------
explode() { # scope classes_dir
  local scope=$1 classes=$2 name path x j svc
  local names=() dir="$EXP/$scope"
  mkdir -p "$dir" "$classes"
  while read -r name path; do
    x="$dir/$name"; names+=("$name")
    if [ ! -f "$x/.done" ] || [ "$path" -nt "$x/.done" ]; then
      rm -rf "$x" && mkdir -p "$x/classes"
      unzip -q -o "$path" -d "$x"
      for j in "$x/classes.jar" "$x"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$x/classes"; fi
      done
      rm -f "$x/classes/META-INF/MANIFEST.MF"
      find "$x/classes" \( -name 'R.class' -o -name 'R$*.class' \) -delete
      if [ -d "$x/res" ]; then normalize_res "$x/res"; fi
      touch "$x/.done"
    fi
  done < <(aar_list "$AAR_DIR/$scope.list")
  # forget AARs that are no longer dependencies
  for x in "$dir"/*/; do
    [ -d "$x" ] || continue
    [[ " ${names[*]} " == *" $(basename "$x") "* ]] || rm -rf "$x"
  done
  # remove the library files the previous run copied, then copy afresh; on a clash the AAR
  # first in name order wins (androidx.* before com.android.support.*) and it is reported
  if [ -f "$dir.copied" ]; then (cd "$classes" && xargs -d '\n' -r rm -f < "$dir.copied"); fi
  : > "$dir.all"
  for name in "${names[@]}"; do
    x="$dir/$name"
    (cd "$x/classes" && find . -type f -not -path './META-INF/services/*') | sed "s#^\./##; s#\$# $name#" >> "$dir.all"
    cp -a -n "$x/classes/." "$classes/"
    if [ -d "$x/classes/META-INF/services" ]; then
      for svc in "$x/classes/META-INF/services"/*; do
        mkdir -p "$classes/META-INF/services"
        cat "$svc" >> "$classes/META-INF/services/$(basename "$svc").merge"
      done
    fi
  done
  for svc in "$classes/META-INF/services"/*.merge; do
    [ -e "$svc" ] || continue
    sort -u "$svc" > "${svc%.merge}" && rm -f "$svc"
    echo "META-INF/services/$(basename "${svc%.merge}")" >> "$dir.all"
  done
  cut -d' ' -f1 "$dir.all" | sort -u > "$dir.copied"
  cut -d' ' -f1 "$dir.all" | sort | uniq -d > "$dir.duplicates"
  if [ -s "$dir.duplicates" ]; then
    echo "android-prep: $(wc -l < "$dir.duplicates") files are in more than one $scope AAR (first AAR by name kept): $dir.duplicates"
  fi
  rm -f "$dir.all"
}
explode main "$CLASSES_DIR"
explode test "$TEST_CLASSES_DIR"

# --- 3 -----------------------------------------------------------------------------------
app_pkg=$(manifest_package "$MANIFEST")
# aapt 10 has no "navigation" resource type: stage the app res with res/navigation*/ moved to
# res/xml*/ and @navigation/ references rewritten to @xml/; R.navigation is added back below.
STAGED=$OUT/app-res
rm -rf "$STAGED" && mkdir -p "$OUT" && cp -a "$APP_RES" "$STAGED"
normalize_res "$STAGED"
nav_names=()
for d in "$STAGED"/navigation*; do
  [ -d "$d" ] || continue
  q=${d#"$STAGED"/navigation}
  mkdir -p "$STAGED/xml$q"
  for f in "$d"/*.xml; do
    [ -e "$f" ] || continue
    [ -e "$STAGED/xml$q/$(basename "$f")" ] && die "res/navigation$q/$(basename "$f") clashes with res/xml$q/"
    mv "$f" "$STAGED/xml$q/"
    nav_names+=("$(basename "$f" .xml)")
  done
  rmdir "$d" 2>/dev/null || die "res/navigation$q/ holds non-XML files"
done
if [ ${#nav_names[@]} -gt 0 ]; then
  { grep -rl '@navigation/' "$STAGED" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
res_args=(-S "$STAGED")
declare -A skip=()
for p in ${R_SKIP_PACKAGES//:/ }; do skip[$p]=1; done
lib_dirs=()
for m in "$EXP"/main/*/AndroidManifest.xml; do
  d=$(dirname "$m")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  lib_dirs+=("$d")
done
# assets (app first, then AARs) go into the resource apk, where Robolectric reads them
asset_args=()
if [ -d src/main/assets ]; then asset_args+=(-A src/main/assets); fi
for d in "${lib_dirs[@]}"; do
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then asset_args+=(-A "$d/assets"); fi
done
# packages of the app itself that need the full R too (e.g. a former library module)
extra=$R_EXTRA_PACKAGES

rm -rf "$GEN" "$OUT/r-missing.txt" && mkdir -p "$GEN" "$OUT"
aapt_cmd=(aapt package -f -m --auto-add-overlay
  -M "$MANIFEST" -I "$FRAMEWORK_RES"
  "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"}
  -J "$GEN" ${extra:+--extra-packages "$extra"}
  --output-text-symbols "$OUT"
  -F "$OUT/resources.ap_")
printf '%q ' "${aapt_cmd[@]}" > "$OUT/aapt-command.txt"
if ! "${aapt_cmd[@]}" > "$OUT/aapt.log" 2>&1; then
  # the staged copy keeps line numbers: point at the real file
  sed "s#$STAGED/#$APP_RES/#g" "$OUT/aapt.log" >&2
  echo "android-prep: aapt failed: ${aapt_cmd[*]}" >&2
  exit 1
fi

# R.navigation.<graph> = the id aapt gave R.xml.<graph>, in the app's R classes
if [ ${#nav_names[@]} -gt 0 ]; then
  snippet="  public static final class navigation {"
  for n in $(printf '%s\n' "${nav_names[@]}" | sort -u); do
    id=$(awk -v n="$n" '$2=="xml" && $3==n {print $4}' "$OUT/R.txt")
    snippet+=$'\n'"    public static final int $n = $id;"
  done
  snippet+=$'\n'"  }"
  while IFS= read -r -d '' r; do
    # drop the file's final "}" line, append the class and close again
    sed -i '$ d' "$r" && printf '%s\n}\n' "$snippet" >> "$r"
  done < <(find "$GEN" -name R.java -print0)
fi

# Library R classes: the symbols named in the AAR's R.txt, with the values of the final table
# (as the Android Gradle plugin does). An AAR with res/ but no R.txt gets every symbol.
gen_r() { # package app_R.txt [lib_R.txt]
  awk -v out="$OUT" -v pkg="$1" -v full="$([ -n "${3:-}" ] && echo 0 || echo 1)" '
    FNR == NR { k = $2 " " $3; line[k] = $0; ord[++n] = k; next }
    { want[$2 " " $3] = 1; if (!(($2 " " $3) in line)) missing++ }
    END {
      nt = 0
      for (i = 1; i <= n; i++) {
        k = ord[i]; if (!full && !(k in want)) continue
        split(line[k], f, " "); t = f[2]
        if (!(t in body)) types[++nt] = t
        if (f[1] == "int[]") { v = line[k]; sub(/^[^{]*/, "", v); gsub(/[{}]/, "", v)
          body[t] = body[t] "    public static final int[] " f[3] " = {" v "};\n" }
        else body[t] = body[t] "    public static final int " f[3] " = " f[4] ";\n"
      }
      printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg
      for (i = 1; i <= nt; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", types[i], types[i], body[types[i]]
      print "}"
      if (missing) printf "%s: %d symbols of its R.txt are not in the final table\n", pkg, missing >> (out "/r-missing.txt")
    }' "$2" ${3:+"$3"}
}
declare -A done_pkg=()
skip[$app_pkg]=1
for p in ${extra//:/ }; do skip[$p]=1; done
nlib=0
rm -rf "$OUT/r-txt"
for d in "${lib_dirs[@]}"; do
  p=$(manifest_package "$d/AndroidManifest.xml")
  [ -n "$p" ] && [ -z "${skip[$p]:-}" ] || continue
  has_res=0; if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then has_res=1; fi
  if [ -s "$d/R.txt" ]; then lib_txt="$d/R.txt"
  elif [ $has_res = 1 ]; then lib_txt=""
  else continue; fi
  # one package can come from several AARs: merge their R.txt
  if [ -n "${done_pkg[$p]:-}" ]; then
    [ -n "$lib_txt" ] && cat "$lib_txt" >> "$OUT/r-txt/$p.txt"
  else
    mkdir -p "$OUT/r-txt"; if [ -n "$lib_txt" ]; then cp "$lib_txt" "$OUT/r-txt/$p.txt"; else : > "$OUT/r-txt/$p.txt"; fi
    done_pkg[$p]=1; nlib=$((nlib + 1))
  fi
done
for t in "$OUT"/r-txt/*.txt; do
  [ -e "$t" ] || continue
  p=$(basename "$t" .txt); dir="$GEN/${p//.//}"; mkdir -p "$dir"
  if [ -s "$t" ]; then gen_r "$p" "$OUT/R.txt" "$t" > "$dir/R.java"; else gen_r "$p" "$OUT/R.txt" > "$dir/R.java"; fi
done
rm -rf "$OUT/r-txt"
if [ -f "$OUT/r-missing.txt" ]; then sort -o "$OUT/r-missing.txt" "$OUT/r-missing.txt"; fi
echo "android-prep: R for $app_pkg${extra:+ (+ $extra)} and $nlib library packages; $OUT/resources.ap_ $(stat -c %s "$OUT/resources.ap_") bytes"
