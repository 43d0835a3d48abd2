#!/usr/bin/env python3
"""Build step run by the pom before javac: unpacks the AARs, links the resources with aapt v1
(the app's R from aapt, each library's R from its own R.txt with the app's values), lays out the
sources that are in the build (all but build/exclude.txt) and writes kotlinc's argument file and
Robolectric's test_config.properties.  Runs kotlinc (given as the classpath of its embeddable compiler) when Kotlin sources are in.
Usage: prepare.py BASEDIR OUT ANDROID_ALL_JAR KOTLIN_EXT_JAR KOTLINC_CLASSPATH"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

base, out, android_all, kext, kotlinc_cp = sys.argv[1:6]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
join = os.path.join
FRACTIONS = set()


def unpack(deps, dest, classes):
    jars = []
    for name in sorted(os.listdir(deps)):
        path = join(deps, name)
        if name.endswith('.jar'):
            jars.append(path)
        elif name.endswith('.aar'):
            d = join(dest, name[:-4])
            if not os.path.isdir(d):
                zipfile.ZipFile(path).extractall(d)
            inner = [join(d, 'classes.jar')] + [join(d, 'libs', j) for j in sorted(os.listdir(join(d, 'libs')))
                                                 if j.endswith('.jar')] if os.path.isdir(join(d, 'libs')) else [join(d, 'classes.jar')]
            for j in inner:
                if os.path.exists(j):
                    jars.append(j)
                    with zipfile.ZipFile(j) as z:
                        for e in z.namelist():
                            if not e.endswith('/') and not e.startswith('META-INF/'):
                                target = join(classes, e)
                                if not os.path.exists(target):
                                    z.extract(e, classes)
    return jars


def fix_values(text):
    # aapt v1 reads an older resource syntax than the AARs are written in.
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)%</dimen>', r'<item name="\1" type="fraction">\2%</item>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    for name in re.findall(r'<item name="([^"]+)" type="fraction">', text):
        FRACTIONS.add(name)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    return text, macros


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', dump))


def drop_newer_android_attrs(text, known):
    # attributes that came after the framework aapt links against (API 29), such as android:lStar
    text = re.sub(r'\s*<attr name="android:(\w+)"[^>]*/>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)
    return re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)


def prepare_res(aars):
    dirs, macros = [], {}
    known = framework_attrs()
    for d in aars:
        res = join(d, 'res')
        if not os.path.isdir(res):
            continue
        dest = join(out, 'aarres', os.path.basename(d))
        if os.path.isdir(dest):
            shutil.rmtree(dest)
        for sub in sorted(os.listdir(res)):
            m = re.search(r'-v(\d+)$', sub)
            if m and int(m.group(1)) > 29:
                continue  # the framework that aapt links against is API 29
            os.makedirs(join(dest, sub))
            for f in os.listdir(join(res, sub)):
                src = join(res, sub, f)
                data = open(src, 'rb').read()
                if f.endswith('.xml'):
                    text = data.decode('utf-8')
                    if sub.startswith('values'):
                        text, found = fix_values(text)
                        macros.update(found)
                        text = dedupe_styleable_attrs(drop_newer_android_attrs(text, known))
                    text = text.replace('"@id/', '"@+id/')
                    data = text.encode('utf-8')
                open(join(dest, sub, f), 'wb').write(data)
        dirs.append(dest)
    if macros or FRACTIONS:  # expand material's <macro> references, point at the fractions
        for dest in dirs:
            for root, _, files in os.walk(dest):
                for f in files:
                    if f.endswith('.xml'):
                        p = join(root, f)
                        text = open(p, encoding='utf-8').read()
                        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                        new = re.sub(r'@dimen/([\w.]+)', lambda m: '@fraction/' + m.group(1) if m.group(1) in FRACTIONS
                                     else m.group(0), new)
                        if new != text:
                            open(p, 'w', encoding='utf-8').write(new)
    return dirs


def dedupe_styleable_attrs(text):
    def one(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', one, text, flags=re.S)


def read_rtxt(path):
    rows = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            rows[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return rows


def library_styleables(lib_rows, app_rows):
    """A library's styleables with the app's attr ids and the framework's own ids for android: attrs,
    kept even where aapt (linking against API 29) dropped a newer android: attr such as lStar."""
    arrays = {name: [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', value)]
              for (typ, name), (kind, value) in lib_rows.items() if typ == 'styleable' and kind == 'int[]'}
    children = {}
    for (typ, child), (kind, value) in lib_rows.items():
        if typ == 'styleable' and kind == 'int':
            cuts = [i for i, c in enumerate(child) if c == '_']
            parent = next((child[:i] for i in reversed(cuts) if child[:i] in arrays), None)
            if parent is not None and int(value) < len(arrays[parent]):
                children.setdefault(parent, []).append((child[len(parent) + 1:], int(value)))
    out = []
    for name, lib_ids in arrays.items():
        attrs = []
        for attr, index in children.get(name, []):
            if attr.startswith('android_'):
                attrs.append((lib_ids[index], attr))
            elif ('attr', attr) in app_rows:
                attrs.append((int(app_rows[('attr', attr)][1], 16), attr))
        attrs.sort()
        out.append((name, ('int[]', '{ %s }' % ', '.join('0x%08x' % i for i, _ in attrs))))
        out += [('%s_%s' % (name, attr), ('int', str(i))) for i, (_, attr) in enumerate(attrs)]
    return out


def write_library_r(aars, app_rows, gen):
    done = {'com.albebex.app'}
    for d in aars:
        rtxt, manifest = join(d, 'R.txt'), join(d, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or not os.path.exists(manifest):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if pkg in done:
            continue
        done.add(pkg)
        types = {}
        lib_rows = read_rtxt(rtxt)
        for (typ, name) in lib_rows:
            if typ != 'styleable' and (typ, name) in app_rows:
                types.setdefault(typ, []).append((name, app_rows[(typ, name)]))
        types.setdefault('styleable', []).extend(library_styleables(lib_rows, app_rows))
        body = ['package %s;' % pkg, '', 'public final class R {']
        for typ in sorted(t for t in types if types[t]):
            body.append('  public static final class %s {' % typ)
            for name, (kind, value) in types[typ]:
                body.append('    public static %s %s = %s;' % (kind, name, value))
            body.append('  }')
        body.append('}')
        p = join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'w').write('\n'.join(body) + '\n')


def excluded_set():
    ex = set()
    p = join(base, 'build', 'exclude.txt')
    if os.path.exists(p):
        for line in open(p):
            line = line.split('#')[0].strip()
            if line:
                ex.add(line.rstrip('/'))
    # BUILD_INCLUDE (colon-separated lines of the list) lets one build take sources that the list still keeps out.
    return ex - set(x.rstrip('/') for x in os.environ.get('BUILD_INCLUDE', '').split(':') if x)


def link_sources(src_out, gen):
    if os.path.isdir(src_out):
        shutil.rmtree(src_out)
    ex = excluded_set()
    kt = []
    roots = [join(base, 'src', 'main', 'java'), join(base, 'stubs', 'android'), gen]
    for root in roots:
        if not os.path.isdir(root):
            continue
        for dirpath, _, files in os.walk(root):
            rel_dir = os.path.relpath(dirpath, root)
            for f in files:
                if not (f.endswith('.java') or f.endswith('.kt')):
                    continue
                rel = os.path.normpath(join(rel_dir, f))
                if root != gen and (rel in ex or os.path.dirname(rel) in ex):
                    continue
                dest = join(src_out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if os.path.lexists(dest):
                    os.remove(dest)
                os.symlink(join(dirpath, f), dest)
                if f.endswith('.kt'):
                    kt.append(dest)
    return kt


def kotlin_inputs_digest(args, gen):
    """What kotlinc's output depends on (the layouts give the synthetic views their types), but the bodies of .java
    files: a rebuild with the same digest keeps it."""
    h = hashlib.sha256('\n'.join(args).replace(out, '').encode())  # a copied output folder keeps its classes
    for root in (join(out, 'src'), gen, join(base, 'build', 'kotlinc'), join(base, 'src', 'main', 'res', 'layout')):
        for d, _, files in sorted(os.walk(root, followlinks=True)):
            for f in sorted(files):
                h.update(join(d, f).replace(out, '').encode())
                if not f.endswith('.java') or d.startswith(gen) or 'build' + os.sep + 'kotlinc' in d:
                    h.update(open(join(d, f), 'rb').read())
    return h.hexdigest()


def main():
    classes = join(out, 'classes')
    test_classes = join(out, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    jars = unpack(join(out, 'deps'), join(out, 'aars'), classes)
    if os.path.isdir(join(out, 'test-deps')):
        main_aars = set(os.listdir(join(out, 'deps')))
        for name in os.listdir(join(out, 'test-deps')):
            if name.endswith('.aar') and name not in main_aars:
                d = join(out, 'test-aars', name[:-4])
                zipfile.ZipFile(join(out, 'test-deps', name)).extractall(d)
                with zipfile.ZipFile(join(d, 'classes.jar')) as z:
                    z.extractall(test_classes)
    aars = [join(out, 'aars', n) for n in sorted(os.listdir(join(out, 'aars')))]
    res_dirs = prepare_res(aars)
    gen = join(out, 'gen')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    manifest = join(base, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '--output-text-symbols', gen,
           '-F', join(out, 'resources.ap_')]
    app_res = join(base, 'src', 'main', 'res')
    for d in [app_res] + [join(r) for r in res_dirs]:
        if os.path.isdir(d):
            cmd += ['-S', d]
    assets = join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    app_rows = read_rtxt(join(gen, 'R.txt'))
    os.remove(join(gen, 'R.txt'))
    write_library_r(aars, app_rows, gen)
    # javac recompiles changed sources only: when the app's ids change, the classes that inline them go too.
    r_digest = hashlib.sha256(open(join(gen, 'com', 'albebex', 'app', 'R.java'), 'rb').read()).hexdigest()
    r_stamp = join(out, 'r.stamp')
    if not os.path.exists(r_stamp) or open(r_stamp).read() != r_digest:
        shutil.rmtree(join(classes, 'com', 'albebex'), ignore_errors=True)
        shutil.rmtree(join(test_classes, 'com', 'albebex'), ignore_errors=True)
        with open(r_stamp, 'w') as fh:
            fh.write(r_digest)
    if not os.path.exists(join(classes, 'com', 'albebex', 'app', 'di', 'component', 'DaggerAppComponent.class')):
        shutil.rmtree(join(out, 'generated-sources', 'annotations'), ignore_errors=True)  # else javac's Dagger clashes
    kt = link_sources(join(out, 'src'), gen)
    cp = [android_all] + jars
    args = ['-jvm-target', '1.8', '-no-stdlib', '-no-reflect', '-Xskip-metadata-version-check', '-nowarn',
            '-Xnullability-annotations=@android.annotation:ignore', '-language-version', '1.6',
            '-Xplugin=' + kext,
            '-P', 'plugin:org.jetbrains.kotlin.android:package=com.albebex.app',
            '-P', 'plugin:org.jetbrains.kotlin.android:variant=main;' + app_res,
            '-d', join(out, 'kotlin-classes'), '-classpath', os.pathsep.join(cp), join(out, 'src')]
    # Declarations that javac's Dagger writes later, given to kotlinc alone (build/kotlinc/).
    args.append(join(base, 'build', 'kotlinc'))
    with open(join(out, 'kotlinc.args'), 'w') as fh:
        fh.write('\n'.join('"%s"' % a.replace('\\', '\\\\').replace('"', '\\"') for a in args) + '\n')
    kout = join(out, 'kotlin-classes')
    stamp = join(out, 'kotlinc.stamp')
    digest = kotlin_inputs_digest(args, gen)
    if kt and os.path.isdir(kout) and os.path.exists(stamp) and open(stamp).read() == digest:
        print('kotlinc: Kotlin sources and R unchanged, classes kept')
        shutil.copytree(kout, classes, dirs_exist_ok=True)
    elif kt:
        if os.path.isdir(kout):
            shutil.rmtree(kout)
        r = subprocess.run(['java', '-Xmx6g', '-Xss8m', '-cp', kotlinc_cp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '@' + join(out, 'kotlinc.args')])
        if r.returncode:
            sys.exit('kotlinc failed')
        shutil.copytree(kout, classes, dirs_exist_ok=True)
        with open(stamp, 'w') as fh:
            fh.write(digest)
    cfg = join(test_classes, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(join(cfg, 'test_config.properties'), 'w') as fh:
        fh.write('android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n'
                 'android_custom_package=com.albebex.app\n' % (manifest, assets, join(out, 'resources.ap_')))


main()
