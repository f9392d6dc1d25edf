"""Developer tool (not run by the build), used to write the binding classes the mappers name.
Generate XxxBinding / XxxBindingImpl in the style of the existing generated classes.
usage: genbind.py spec.py outroot
spec.py defines BINDINGS = [ dict(layout='fragment_launch', pkg='com.talvivo', root='android.widget.LinearLayout',
   fields=[('fieldName','id_name','fully.qualified.Type'), ...]) ]"""
import sys,os,re
spec={}; exec(open(sys.argv[1]).read(),spec); out=sys.argv[2]
def camel(s):
    parts=re.split(r'_',s); return ''.join(p[:1].upper()+p[1:] for p in parts)
def simple(t): return t.rsplit('.',1)[1]
for b in spec['BINDINGS']:
    layout=b['layout']; pkg=b['pkg']; cls=camel(layout)+'Binding'; root=b['root']
    fields=sorted(b.get('fields',[]),key=lambda f:f[0])
    rootField=b.get('rootField')  # (name, type) when the root has an id that is a field
    allf=list(fields)
    if rootField: allf=sorted(allf+[(rootField[0],None,root)],key=lambda f:f[0])
    types=sorted({f[2] for f in allf})
    imports=['android.view.LayoutInflater','android.view.View','android.view.ViewGroup']
    imports+= [t for t in types if t not in imports]
    lines=['package %s.databinding;'%pkg,'']
    for i in sorted(set(imports)): lines.append('import %s;'%i)
    lines+=['','import androidx.annotation.NonNull;','import androidx.annotation.Nullable;','import androidx.databinding.DataBindingUtil;','import androidx.databinding.ViewDataBinding;','','import %s.R;'%pkg,'']
    lines.append('public abstract class %s extends ViewDataBinding {'%cls)
    for n,_,t in allf: lines+=['  @NonNull','  public final %s %s;'%(simple(t),n),'']
    params=''.join(',\n      %s %s'%(simple(t),n) for n,_,t in allf)
    lines.append('  protected %s(Object _bindingComponent, View _root, int _localFieldCount%s) {'%(cls,params))
    lines.append('    super(_bindingComponent, _root, _localFieldCount);')
    for n,_,t in allf: lines.append('    this.%s = %s;'%(n,n))
    lines.append('  }')
    lines.append('''
  @NonNull
  public static %(c)s inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.%(l)s, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static %(c)s inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<%(c)s>inflateInternal(inflater, R.layout.%(l)s, root, attachToRoot, component);
  }

  @NonNull
  public static %(c)s inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.%(l)s, null, false, component)
   */
  @NonNull
  @Deprecated
  public static %(c)s inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<%(c)s>inflateInternal(inflater, R.layout.%(l)s, null, false, component);
  }

  public static %(c)s bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static %(c)s bind(@NonNull View view, @Nullable Object component) {
    return (%(c)s)bind(component, view, R.layout.%(l)s);
  }
}'''%dict(c=cls,l=layout))
    d=os.path.join(out,pkg.replace('.','/'),'databinding'); os.makedirs(d,exist_ok=True)
    if not b.get('implOnly'): open(os.path.join(d,cls+'.java'),'w').write('\n'.join(lines)+'\n')
    # Impl
    slots={}; k=1
    incs=[(n,i,t) for n,i,t in fields if t.endswith('Binding')]
    plain=[(n,i,t) for n,i,t in fields if not t.endswith('Binding')]
    for n,i,t in incs+plain: slots[n]=k; k+=1
    n_slots=k
    def lname(t):
        c=t.rsplit('.',1)[1][:-len('Binding')]
        return re.sub(r'(?<!^)([A-Z])',r'_\1',c).lower()
    im=['package %s.databinding;'%pkg,'','import android.util.SparseIntArray;','import android.view.View;','','import androidx.annotation.NonNull;','import androidx.annotation.Nullable;','import androidx.databinding.ViewDataBinding;','']
    im.append('public class %sImpl extends %s  {'%(cls,cls))
    im+=['','    @Nullable','    private static final ViewDataBinding.IncludedLayouts sIncludes;','    @Nullable','    private static final SparseIntArray sViewsWithIds;','    static {']
    if incs:
        im.append('        sIncludes = new ViewDataBinding.IncludedLayouts(%d);'%n_slots)
        im.append('        sIncludes.setIncludes(0, ')
        im.append('            new String[] {%s},'%', '.join('"%s"'%lname(t) for n,i,t in incs))
        im.append('            new int[] {%s},'%', '.join(str(slots[n]) for n,i,t in incs))
        im.append('            new int[] {%s});'%(',\n                '.join('%s.R.layout.%s'%(t.split('.databinding.')[0],lname(t)) for n,i,t in incs)))
    else:
        im.append('        sIncludes = null;')
    if plain:
        im.append('        sViewsWithIds = new SparseIntArray();')
        for n,i,t in plain: im.append('        sViewsWithIds.put(%s.R.id.%s, %d);'%(pkg,i,slots[n]))
    else: im.append('        sViewsWithIds = null;')
    im.append('    }')
    if not rootField: im+=['    // views','    @NonNull','    private final %s mboundView0;'%root]
    im+=['    // variables','    // values','    // listeners','    // Inverse Binding Event Handlers','']
    im.append('    public %sImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {'%cls)
    im.append('        this(bindingComponent, root, mapBindings(bindingComponent, root, %d, sIncludes, sViewsWithIds));'%n_slots)
    im.append('    }')
    im.append('    private %sImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {'%cls)
    args=[]
    for n,i,t in allf:
        args.append('            , (%s) bindings[%d]'%(t,0 if rootField and n==rootField[0] else slots[n]))
    im.append('        super(bindingComponent, root, 0')
    im+=args
    im.append('            );')
    if rootField: im.append('        this.%s.setTag(null);'%rootField[0])
    else: im+=['        this.mboundView0 = (%s) bindings[0];'%root,'        this.mboundView0.setTag(null);']
    for n,i,t in incs: im.append('        setContainedBinding(this.%s);'%n)
    im+=['        setRootTag(root);','        // listeners','        invalidateAll();','    }','',
    '''    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
'''+''.join('        %s.invalidateAll();\n'%n for n,i,t in incs)+'''        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
'''+''.join('        if (%s.hasPendingBindings()) {\n            return true;\n        }\n'%n for n,i,t in incs)+'''        return false;
    }
'''+(('''
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
'''+''.join('        %s.setLifecycleOwner(lifecycleOwner);\n'%n for n,i,t in incs)+'''    }
''') if incs else '')+'''
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
'''+''.join('        executeBindingsOn(%s);\n'%n for n,i,t in incs)+'''    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}''']
    open(os.path.join(d,cls+'Impl.java'),'w').write('\n'.join(im)+'\n')
    if b.get('xml'):
        rd=os.path.join(b['xml'],'layout-land' if b.get('land') else 'layout'); os.makedirs(rd,exist_ok=True)
        xp=os.path.join(rd,layout+'.xml')
        if not os.path.exists(xp):
            tag=('layout-land/' if b.get('land') else 'layout/')+layout+'_0'
            rt=re.sub(r'^android\.(widget|view)\.','',root)
            open(xp,'w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- %s: no view of it is looked up yet -->\n<%s xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n    android:layout_height="match_parent"\n    android:tag="%s" />\n'%(layout,rt,tag))
    print(cls)
