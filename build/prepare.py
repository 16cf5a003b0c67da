#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see ../shared/android-build.md):
1. stages the compiled set: every file under src/main/java that README.md's list "Out of the build" does not name;
2. unpacks the AARs, puts their classes where javac, kotlinc and surefire see them;
3. rewrites their res/ so that aapt v1 (API 29) takes them, links everything in one aapt run;
4. writes the R classes and Robolectric's test_config.properties."""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PKG = 'com.peltador.homeloan'


def out_of_build():
    text = open(os.path.join(ROOT, 'README.md'), encoding='utf-8').read()
    part = text.split('<!-- out-of-build -->')[1]
    return re.findall(r'^- `([^`]+)`', part, re.M)


def stage():
    src, dst = os.path.join(ROOT, 'src/main/java'), os.path.join(T, 'stage')
    skip = out_of_build()
    keep = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), ROOT)
            if any(fnmatch.fnmatch(rel, p) for p in skip):
                continue
            keep.add(os.path.relpath(os.path.join(d, f), src))
    for d, _, files in os.walk(dst):
        for f in files:
            if os.path.relpath(os.path.join(d, f), dst) not in keep:
                os.remove(os.path.join(d, f))
    for rel in keep:
        a, b = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(b) or open(a, 'rb').read() != open(b, 'rb').read():
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copyfile(a, b)


def aars(name):
    p = os.path.join(T, name)
    return [x for x in open(p).read().strip().split(os.pathsep) if x] if os.path.exists(p) else []


def unpack(main, test):
    done = os.path.join(T, 'aar', '.unpacked')
    sig = '\n'.join(main + ['--'] + test)
    if os.path.exists(done) and open(done).read() == sig:
        return
    shutil.rmtree(os.path.join(T, 'aar'), ignore_errors=True)
    os.makedirs(os.path.join(T, 'aar'))
    for aar in main + test:
        subprocess.run(['unzip', '-qo', aar, '-d', aar_dir(aar)], check=True)
    for aar in reversed(test):
        if aar not in main:
            jars_into(aar, os.path.join(T, 'test-classes'))
    for aar in reversed(main):
        jars_into(aar, os.path.join(T, 'classes'))
    open(done, 'w').write(sig)


def aar_dir(aar):
    return os.path.join(T, 'aar', os.path.basename(aar)[:-4])


def jars_into(aar, out):
    os.makedirs(out, exist_ok=True)
    for jar in [os.path.join(aar_dir(aar), 'classes.jar')] + glob.glob(os.path.join(aar_dir(aar), 'libs', '*.jar')):
        if os.path.exists(jar):
            if subprocess.run(['unzip', '-qo', jar, '-d', out]).returncode not in (0, 11):  # 11: an empty jar
                sys.exit('cannot unpack ' + jar)


def framework_attrs():
    cache = os.path.join(T, 'framework-attrs.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        open(cache, 'w').write('\n'.join(sorted(set(re.findall(r'android:attr/(\w+):', dump)))))
    return set(open(cache).read().split())


def rewrite(res_dirs):
    """The rewrite rules of ../shared/android-build.md, applied once to the unpacked copies."""
    api29 = framework_attrs()
    local_attrs = set()
    for res in res_dirs:
        stamp = os.path.join(res, '.rewritten')
        if os.path.exists(stamp):
            continue
        for d in os.listdir(res):
            m = re.search(r'-v(\d+)(-|$)', d)
            if m and int(m.group(1)) > 29:
                shutil.rmtree(os.path.join(res, d))
        macros = {}
        for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
        for f in glob.glob(os.path.join(res, '*', '*.xml')):
            s = open(f, encoding='utf-8').read()
            o = s
            while '@macro/' in s:
                s = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], s)
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            if os.path.basename(os.path.dirname(f)).startswith('values'):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', s)
                s = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', s)

                def local(m):
                    name = m.group(1)
                    if name in api29:
                        return m.group(0)
                    fmt = '' if name in local_attrs else ' format="reference|string|integer|boolean|color|float|dimension|fraction"'
                    local_attrs.add(name)
                    return '<attr name="android_%s"%s/>' % (name, fmt)
                s = re.sub(r'<attr name="android:(\w+)"\s*/>', local, s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
            else:
                s = s.replace('"@id/', '"@+id/')
            if s != o:
                open(f, 'w', encoding='utf-8').write(s)
        open(stamp, 'w').close()


def link(main):
    libs = [a for a in main if os.path.isdir(os.path.join(aar_dir(a), 'res'))]
    res_dirs = [os.path.join(aar_dir(a), 'res') for a in libs]
    rewrite(res_dirs)
    gen = os.path.join(T, 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-S', os.path.join(ROOT, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--output-text-symbols', gen, '-F', os.path.join(T, 'homeloan.apk')]
    p = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in p.stderr.splitlines() if 'has no default translation' not in l]
    if p.returncode:
        sys.exit('aapt failed:\n' + '\n'.join(errors))
    return libs, gen


def write_r(libs, gen):
    rdir = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    app = os.path.join(rdir, *APP_PKG.split('.'))
    os.makedirs(app)
    shutil.copyfile(os.path.join(gen, *APP_PKG.split('.'), 'R.java'), os.path.join(app, 'R.java'))
    ids = {}
    for line in open(os.path.join(gen, 'R.txt')):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        ids[(typ, name)] = (kind, value)
    for a in libs:
        d = aar_dir(a)
        rtxt = os.path.join(d, 'R.txt')
        if not os.path.exists(rtxt) or not os.path.getsize(rtxt):
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
        if pkg in (APP_PKG, 'androidx.viewpager'):
            continue
        types = {}
        for line in open(rtxt):
            kind, typ, name, _ = line.rstrip('\n').split(' ', 3)
            if (typ, name) in ids:
                types.setdefault(typ, []).append((name,) + ids[(typ, name)])
        out = ['package %s;' % pkg, 'public final class R {']
        for typ, fields in types.items():
            out.append('  public static final class %s {' % typ)
            for name, kind, value in fields:
                out.append('    public static %s %s = %s;' % (kind, name, value.replace('{', 'new int[]{') if kind == 'int[]' else value))
            out.append('  }')
        out.append('}')
        pdir = os.path.join(rdir, *pkg.split('.'))
        os.makedirs(pdir, exist_ok=True)
        if os.path.exists(os.path.join(pdir, 'R.java')):
            continue
        open(os.path.join(pdir, 'R.java'), 'w').write('\n'.join(out) + '\n')


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(T, 'homeloan.apk'), APP_PKG))


if __name__ == '__main__':
    stage()
    main, test = aars('aar-main.txt'), aars('aar-test.txt')
    unpack(main, [a for a in test if a not in main])
    test_config()
    write_r(*link(main))
