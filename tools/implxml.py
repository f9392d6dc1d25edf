"""Developer tool (not run by the build), used to write the binding classes the mappers name.
Write the processed layout XML an existing XxxBindingImpl expects. usage: implxml.py Impl.java resdir"""
import re,sys,os
src=open(sys.argv[1]).read(); resdir=sys.argv[2]
cls=os.path.basename(sys.argv[1])[:-5]
land=cls.endswith('LandImpl')
base=cls[:-len('LandImpl')] if land else cls[:-len('Impl')]
assert base.endswith('Binding'); base=base[:-len('Binding')]
layout=re.sub(r'(?<!^)([A-Z])',r'_\1',base).lower()
layout=re.sub(r'_v_(\d)',r'_v\1',layout)
m=re.search(r'R\.layout\.(\w+)',open(os.path.join(os.path.dirname(sys.argv[1]),base+'Binding.java')).read()) if os.path.exists(os.path.join(os.path.dirname(sys.argv[1]),base+'Binding.java')) else None
if m: layout=m.group(1)
ids={}
for m in re.finditer(r'sViewsWithIds\.put\((?:[\w.]*R)\.id\.(\w+),\s*(\d+)\)',src): ids[int(m.group(2))]=m.group(1)
includes={}  # slot -> (parent, layoutname)
for m in re.finditer(r'setIncludes\((\d+),\s*new String\[\]\s*\{([^}]*)\},\s*new int\[\]\s*\{([^}]*)\}',src,re.S):
    p=int(m.group(1)); names=re.findall(r'"(\w+)"',m.group(2)); slots=[int(x) for x in re.findall(r'\d+',m.group(3))]
    for n,s in zip(names,slots): includes[s]=(p,n)
types={}
ctor=src[src.find('Object[] bindings'):]
imports={i.rsplit('.',1)[1]:i for i in re.findall(r'^import ([\w.]+);',src,re.M)}
for m in re.finditer(r'\(([\w.]+)\)\s*bindings\[(\d+)\]',ctor): types.setdefault(int(m.group(2)),imports.get(m.group(1),m.group(1)))
# include field names -> ids
fieldnames={}
sup=re.search(r'super\(bindingComponent, root, \d+(.*?)\);',ctor,re.S)
bindingjava=os.path.join(os.path.dirname(sys.argv[1]),base+'Binding.java')
bj=open(bindingjava).read() if os.path.exists(bindingjava) else ''
ctorparams=re.search(r'protected \w+\(Object _bindingComponent,\s*View _root,\s*int _localFieldCount(.*?)\)\s*\{',bj,re.S)
pnames=re.findall(r'\b(\w+)\s*(?:,|$)',ctorparams.group(1).strip()) if ctorparams else []
if sup:
    sl=[int(x) for x in re.findall(r'bindings\[(\d+)\]',sup.group(1))]
    for s,n in zip(sl,pnames): fieldnames[s]=n
def snake(n): return re.sub(r'([A-Z])',r'_\1',n).lower()
n=max(list(types)+[0])
root=types.get(0,'android.widget.FrameLayout')
tag=('layout-land/' if land else 'layout/')+layout+'_0'
children={}
for s in sorted(types):
    if s==0: continue
    if s in includes:
        p,ln=includes[s]
        idattr=''
        if s in fieldnames: idattr=' android:id="@+id/%s"'%(ids.get(s) or snake(fieldnames[s]))
        el='<include layout="@layout/%s"%s android:layout_width="match_parent" android:layout_height="wrap_content" />'%(ln,idattr)
        children.setdefault(p,[]).append((s,el,None))
    else:
        t=types[s]
        attr=' android:id="@+id/%s"'%ids[s] if s in ids else ' android:tag="binding_%d"'%s
        children.setdefault(0,[]).append((s,t,attr))
def is_group(t): return any(k in t for k in ('Layout','ViewGroup','ScrollView','CardView','Toolbar','ViewPager','Container','RecyclerView'))
out=['<?xml version="1.0" encoding="utf-8"?>','<!-- views of %s (plainest form: the views it binds) -->'%cls]
def emit(slot,t,attr,indent,first=False):
    t=re.sub(r'^android\.(widget|view|webkit)\.','',t)
    kids=[c for c in children.get(slot,[])] if slot is not None else []
    ns=' xmlns:android="http://schemas.android.com/apk/res/android"' if first else ''
    lines=[]
    head='%s<%s%s%s android:layout_width="match_parent" android:layout_height="%s"'%(indent,t,ns,attr,'match_parent' if first else 'wrap_content')
    if first and ('LinearLayout' in t): head+=' android:orientation="vertical"'
    if not kids: lines.append(head+' />'); return lines
    lines.append(head+'>')
    inner=indent+'    '
    wrap = first and ('ScrollView' in t)
    if wrap: lines.append(inner+'<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">'); inner+='    '
    for s,el,a in kids:
        if a is None: lines.append(inner+el)
        else: lines+=emit(s,el,a,inner)
    if wrap: lines.append(indent+'    </LinearLayout>')
    lines.append('%s</%s>'%(indent,t))
    return lines
# nested includes under non-root parents need those parents emitted as groups
out+=emit(0,root,' android:tag="%s"'%tag,'',True)
d=os.path.join(resdir,'layout-land' if land else 'layout'); os.makedirs(d,exist_ok=True)
p=os.path.join(d,layout+'.xml')
open(p,'w').write('\n'.join(out)+'\n'); print(p)
