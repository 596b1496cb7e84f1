#!/usr/bin/env python3
"""Run by maven-antrun-plugin in generate-sources:  python3 tools/android.py <aar files, path-separated>
0. copies src/main/java to target/src, less the first-commit files on tools/left-out.txt (not compiled yet)
1. unpack each aar to target/aars/<name>/; its classes.jar (+ libs/*.jar) go into target/classes, which is
   on kotlinc's, javac's and surefire's classpath (Maven itself ignores .aar files: not 'added to classpath')
2. make the aars' res/ digestible for Debian's aapt v1 and its API-29 framework-res.apk
3. aapt: R.java for the app and for every aar with resources, and the resource apk target/app.ap_
4. com/android/tools/test_config.properties: tells Robolectric where the apk and the manifest are"""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
OUT = f'{T}/generated-sources/aapt'
FW = '/usr/share/android-framework-res/framework-res.apk'
shutil.rmtree(f'{T}/aars', ignore_errors=True)
shutil.rmtree(OUT, ignore_errors=True)
os.makedirs(OUT)

# 0. the compiled sources
shutil.rmtree(f'{T}/src', ignore_errors=True)
left_out = {l.strip() for l in open('tools/left-out.txt') if l.strip() and not l.startswith('#')}
for r, _, fs in os.walk('src/main/java'):
    for f in fs:
        if os.path.join(r, f) not in left_out:
            os.makedirs(f'{T}/src/{r[14:]}', exist_ok=True)
            shutil.copy2(os.path.join(r, f), f'{T}/src/{r[14:]}/{f}')

# 1. unpack
libs = []  # (res dir, package) of aars that have resources
for aar in sorted(p for p in sys.argv[1].split(os.pathsep) if p.endswith('.aar')):
    d = f'{T}/aars/{os.path.basename(aar)[:-4]}'
    with zipfile.ZipFile(aar) as z:
        z.extractall(d)
    for j in glob.glob(f'{d}/classes.jar') + sorted(glob.glob(f'{d}/libs/*.jar')):
        with zipfile.ZipFile(j) as z:
            z.extractall(f'{T}/classes')
    if os.path.isdir(f'{d}/res') and os.path.isfile(f'{d}/R.txt') and os.path.getsize(f'{d}/R.txt') > 0:
        pkg = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml').read()).group(1)
        libs.append((f'{d}/res', pkg))

# 2. rewrite aapt2-era syntax (<id>, <macro>, % dimens, formats on android: attrs, forward @id) and drop
#    framework attrs newer than API 29, so that aapt v1 + Debian's framework-res (API 29) accept the aars' res
dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True, check=True).stdout
public = {m[1] for m in re.finditer(r'spec resource 0x\w+ android:(\S+): flags=(0x\w+)', dump)
          if int(m[2], 16) & 0x40000000}
for res, _ in libs:  # API 30+ qualified resources would need a newer framework-res (falls back to older ones)
    for q in glob.glob(f'{res}/*-v3[0-9]*'):
        shutil.rmtree(q)
files = [os.path.join(r, f) for res, _ in libs for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros = {}
for f in files:
    if '/values' in f:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
def macro(m):
    v = macros[m[1]]
    return re.sub(r'@macro/([\w.]+)', macro, v)
for f in files:
    s = src = open(f, encoding='utf-8').read()
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    s = re.sub(r'@macro/([\w.]+)', macro, s)
    s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
    s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
    s = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m[0] if 'attr/' + m[1] in public else '', s)
    s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m[0] if 'attr/' + m[1] in public else '', s)
    s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m[0] if 'attr/' + m[1] in public else '', s)
    if '/values' not in f:
        s = s.replace('"@id/', '"@+id/')  # aapt v1 rejects a forward @id reference within one file
    if s != src:
        open(f, 'w', encoding='utf-8').write(s)

# 3. aapt v1: app res first (wins), aar res as overlays -> app R.java, R.txt, resource apk
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', 'src/main/AndroidManifest.xml',
       '-S', 'src/main/res'] + [a for res, _ in libs for a in ('-S', res)] + \
      (['-A', 'src/main/assets'] if os.path.isdir('src/main/assets') else []) + \
      ['-I', FW, '-J', OUT, '--output-text-symbols', T, '-F', f'{T}/app.ap_']
subprocess.run(cmd, check=True)
# each aar's R class (package from its manifest, symbols from its R.txt, ids from the app's R.txt); cheaper than
# aapt's --extra-packages, which writes the whole ~2.5 MB R.java once per package
ids = {}
for line in open(f'{T}/R.txt'):
    jt, typ, name, val = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (jt, val)
# a styleable index of a framework attr newer than API 29 (dropped above, e.g. android:lStar) reads the library's own
# attr of the same name instead, so that the library code naming it still links
for (typ, name), v in list(ids.items()):
    cuts = [i for i, c in enumerate(name) if c == '_'] if typ == 'styleable' and v[0] == 'int' else []
    for i in cuts:
        ids.setdefault(('styleable', f'{name[:i]}_android_{name[i + 1:]}'), v)
pkgs = {}
for d in glob.glob(f'{T}/aars/*'):
    if os.path.isfile(f'{d}/R.txt'):
        pkg = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml').read()).group(1)
        for line in open(f'{d}/R.txt'):
            _, typ, name, _ = line.split(' ', 3)
            if (typ, name) in ids:  # else dropped with the -v30+ folders
                pkgs.setdefault(pkg, {}).setdefault(typ, set()).add(name)
for pkg, types in pkgs.items():
    os.makedirs(f'{OUT}/{pkg.replace(".", "/")}', exist_ok=True)
    with open(f'{OUT}/{pkg.replace(".", "/")}/R.java', 'w') as r:
        r.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, names in sorted(types.items()):
            r.write(f'  public static final class {typ} {{\n')
            r.writelines(f'    public static final {ids[(typ, n)][0]} {n} = {ids[(typ, n)][1]};\n' for n in sorted(names))
            r.write('  }\n')
        r.write('}\n')

# 4. Robolectric's build-system API (read by org.robolectric.internal.DefaultManifestFactory)
os.makedirs(f'{T}/classes/com/android/tools', exist_ok=True)
with open(f'{T}/classes/com/android/tools/test_config.properties', 'w') as p:
    p.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
            f'android_resource_apk={os.path.abspath(T + "/app.ap_")}\n')
