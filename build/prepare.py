#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Stages src/main/java and stubs/ into BUILD_DIR/staged (src/test/java into BUILD_DIR/staged-test), leaving
   out the files named in excluded.txt (and in an optional extra list): the source roots that kotlinc and
   javac compile.
2. Unpacks each AAR that Maven copied (BUILD_DIR/aar) and puts its classes.jar and libs/*.jar on the class
   path: main AARs into BUILD_DIR/classes, test-only AARs into BUILD_DIR/test-classes.
3. Compiles src/main/res with each AAR's res/ (and packs its assets/) by Debian's aapt (aapt2 syntax rewritten for aapt1), writing
   the R classes into the staged sources and the resource apk BUILD_DIR/resources.ap_ for Robolectric.
usage: prepare.py BUILD_DIR [EXTRA_EXCLUDED_LIST]
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FRAMEWORK_API = 29
ANY_FORMAT = "reference|string|color|dimension|boolean|integer|float|fraction"
EXTRA_PACKAGES = ["com.telrofen.welcome_sdk", "com.telrofen.core_light"]


def read_list(path):
    if not path or not os.path.isfile(path):
        return []
    return [l.strip() for l in open(path) if l.strip() and not l.startswith("#")]


def stage(build, extra):
    excluded = read_list("excluded.txt") + read_list(extra)
    kept = {e[1:] for e in excluded if e.startswith("+")}  # "+path" in the extra list: build it anyway
    files = {e for e in excluded if not e.endswith("/")} - kept
    dirs = tuple(e for e in excluded if e.endswith("/"))
    for staged, tops in ((os.path.join(build, "staged"), ("src/main/java", "stubs")),
                         (os.path.join(build, "staged-test"), ("src/test/java",))):
        copy(staged, tops, files, dirs)
    return os.path.join(build, "staged")


def copy(staged, tops, files, dirs):
    shutil.rmtree(staged, ignore_errors=True)
    for top in tops:
        for base, _, names in os.walk(top):
            for name in names:
                path = os.path.join(base, name)
                if path in files or path.startswith(dirs) or not name.endswith((".java", ".kt")):
                    continue
                target = os.path.join(staged, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copy2(path, target)
    os.makedirs(staged, exist_ok=True)


def unpack(build):
    """Unpacks every AAR once; returns [(name, dir, is_main)]."""
    main = {os.path.basename(p) for p in glob.glob(os.path.join(build, "aar/main/*.aar"))}
    out = []
    for aar in sorted(glob.glob(os.path.join(build, "aar/all/*.aar"))):
        name = os.path.basename(aar)[:-4]
        target = os.path.join(build, "aar-x", name)
        if not os.path.exists(os.path.join(target, ".done")):
            shutil.rmtree(target, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(target)
            open(os.path.join(target, ".done"), "w").close()
        out.append((name, target, os.path.basename(aar) in main))
    return out


def class_path(build, aars):
    """Unzips the AARs' jars once into aar-classes/{main,test}, then links them into the output folders."""
    for kind in ("main", "test"):
        lib = os.path.join(build, "aar-classes", kind)
        stamp = os.path.join(build, "aar-classes", kind + ".done")
        wanted = "\n".join(n for n, _, m in aars if m == (kind == "main"))
        if not (os.path.exists(stamp) and open(stamp).read() == wanted):
            shutil.rmtree(lib, ignore_errors=True)
            os.makedirs(lib)
            services = {}
            for name, folder, is_main in aars:
                if is_main != (kind == "main"):
                    continue
                for jar in [os.path.join(folder, "classes.jar")] + sorted(glob.glob(os.path.join(folder, "libs/*.jar"))):
                    if not os.path.isfile(jar):
                        continue
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith("/") or re.match(r"META-INF/.*\.(SF|RSA|DSA)$|META-INF/MANIFEST.MF$", entry):
                                continue
                            if entry.startswith("META-INF/services/"):
                                services.setdefault(entry, []).append(z.read(entry).decode())
                                continue
                            path = os.path.join(lib, entry)
                            os.makedirs(os.path.dirname(path), exist_ok=True)
                            with open(path, "wb") as f:
                                f.write(z.read(entry))
            for entry, parts in services.items():
                path = os.path.join(lib, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "w") as f:
                    f.write("\n".join(p.strip() for p in parts) + "\n")
            with open(stamp, "w") as f:
                f.write(wanted)
        out = os.path.join(build, "classes" if kind == "main" else "test-classes")
        shutil.rmtree(out, ignore_errors=True)
        subprocess.run(["cp", "-al", lib, out], check=True)


def framework_attrs(build):
    cache = os.path.join(build, "framework-attrs.txt")
    if not os.path.exists(cache):
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"android:attr/(\w+):", dump)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    return set(open(cache).read().split())


def fix_res(src, dst, known):
    """Rewrites an AAR's res/ (aapt2 syntax) into dst for aapt1."""
    macros = {}
    for path in glob.glob(os.path.join(src, "values*/*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) > FRAMEWORK_API:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            target = os.path.join(dst, folder, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copy2(path, target)
                continue
            text = open(path, encoding="utf-8").read()
            for key, value in macros.items():
                text = text.replace("@macro/" + key, value)
            if folder.startswith("values"):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
                text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r"<overlayable[\s\S]*?</overlayable>", "", text)

                def styleable(m):
                    seen, body = set(), []
                    for a in re.finditer(r'<attr\b([^>]*?)(?:/>|>[\s\S]*?</attr>)', m.group(2)):
                        attr = re.search(r'name="([^"]+)"', a.group(1)).group(1)
                        if attr in seen:
                            continue
                        seen.add(attr)
                        if attr.startswith("android:") and attr[8:] not in known:
                            # an attr that API 29 lacks keeps its index under the field name library code reads
                            body.append('<attr name="android_%s" format="%s"/>' % (attr[8:], ANY_FORMAT))
                            continue
                        body.append(a.group(0))
                    return '<declare-styleable name="%s">%s</declare-styleable>' % (m.group(1), "".join(body))
                text = re.sub(r'<declare-styleable name="([^"]+)">([\s\S]*?)</declare-styleable>', styleable, text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: m.group(0) if m.group(1) in known else "", text)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'android:(\w+)="[^"]*"',
                          lambda m: m.group(0) if m.group(1) in known or folder.startswith("values") else "", text)
            with open(target, "w", encoding="utf-8") as f:
                f.write(text)


def resources(build, aars, staged):
    known = framework_attrs(build)
    dirs, packages, assets = [], [], []
    for name, folder, is_main in aars:
        if not is_main:
            continue
        manifest = os.path.join(folder, "AndroidManifest.xml")
        if os.path.isfile(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(folder, "assets")):
            assets.append(os.path.join(folder, "assets"))
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(build, "aar-res", name)
            if not os.path.exists(fixed + ".done"):
                shutil.rmtree(fixed, ignore_errors=True)
                fix_res(res, fixed, known)
                open(fixed + ".done", "w").close()
            dirs.append(fixed)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
               "-I", FRAMEWORK, "-J", staged, "-F", os.path.join(build, "resources.ap_"),
               "--extra-packages", ":".join(sorted(set(packages + EXTRA_PACKAGES)))]
    if os.path.isdir("src/main/res"):
        command += ["-S", "src/main/res"]
    for d in dirs:
        command += ["-S", d]
    for d in assets:
        command += ["-A", d]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")


def main():
    build = sys.argv[1]
    extra = sys.argv[2] if len(sys.argv) > 2 else ""
    staged = stage(build, extra)
    aars = unpack(build)
    class_path(build, aars)
    resources(build, aars, staged)


if __name__ == "__main__":
    main()
