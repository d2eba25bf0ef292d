#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin at generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied into target/aars: its classes.jar and libs/*.jar go into
   target/classes, its res/ is kept for aapt (values mended where Debian's aapt 1 can't read them).
2. Runs Debian's aapt on src/main/res and the AARs' res (as overlays): the app's R, target/R.txt and the
   resource APK target/resources.ap_ that Robolectric loads.
3. Writes one R class per library package from that library's R.txt, with the merged table's ids, and compiles
   all R classes into target/classes.
4. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
CLASSES = os.path.join(TARGET, "classes")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
RES = os.path.join(BASE, "src", "main", "res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.syrora.sakura"


def sha1_file(path):
    h = hashlib.sha1()
    with open(path, "rb") as f:
        h.update(f.read())
    return h.hexdigest()


def mend_values(res_dir):
    """aapt 1 can't read aapt2's <id name/>, format on android: attrs in a styleable, or API 31's android:lStar."""
    for root, _, files in os.walk(res_dir):
        if not os.path.basename(root).startswith("values"):
            continue
        for name in files:
            path = os.path.join(root, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', fixed)
            fixed = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', fixed)
            fixed = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", fixed)
            fixed = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", fixed)
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)


def unpack_aars():
    """Returns [(package, unpacked dir)] for every AAR."""
    libs = []
    aar_dir = os.path.join(TARGET, "aars")
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(aar_dir, name)
        dest = os.path.join(TARGET, "aar", name[:-4])
        stamp = os.path.join(dest, ".stamp")
        digest = sha1_file(aar)
        if not (os.path.exists(stamp) and open(stamp).read() == digest):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            mend_values(os.path.join(dest, "res"))
            jars = [os.path.join(dest, "classes.jar")]
            libs_dir = os.path.join(dest, "libs")
            if os.path.isdir(libs_dir):
                jars += [os.path.join(libs_dir, j) for j in sorted(os.listdir(libs_dir)) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if not entry.startswith("META-INF/") and not entry.endswith("/"):
                                z.extract(entry, CLASSES)
            with open(stamp, "w") as f:
                f.write(digest)
        with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        libs.append((package, dest))
    return libs


def inputs_digest(libs):
    h = hashlib.sha1()
    for root, _, files in sorted(os.walk(RES)):
        for name in sorted(files):
            path = os.path.join(root, name)
            h.update(path.encode())
            h.update(open(path, "rb").read())
    h.update(open(MANIFEST, "rb").read())
    h.update(open(os.path.abspath(__file__), "rb").read())
    for _, dest in libs:
        h.update(open(os.path.join(dest, ".stamp")).read().encode())
    return h.hexdigest()


def read_symbols(path):
    """R.txt rows -> {(type, name): (java type, value)}, in file order."""
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def library_r(package, rows, merged):
    """One R class for a library, holding its own names with the merged table's values."""
    by_type = {}
    for (rtype, name), (jtype, value) in rows.items():
        if (rtype, name) in merged:
            jtype, value = merged[(rtype, name)]
        elif rtype == "styleable" and "_android_" in name:
            # an android: attr aapt 1 can't know (android:lStar): the index of the app attr of the same name
            alt = merged.get((rtype, name.replace("_android_", "_")))
            if alt is None:
                continue
            jtype, value = alt
        elif jtype == "int[]":
            continue
        by_type.setdefault(rtype, []).append("        public static final %s %s = %s;" % (jtype, name, value))
    out = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        out.append("    public static final class %s {" % rtype)
        out.extend(by_type[rtype])
        out.append("    }")
    out.append("}")
    return "\n".join(out) + "\n"


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libs = unpack_aars()
    gen = os.path.join(TARGET, "generated-sources", "r")
    stamp = os.path.join(TARGET, "r.stamp")
    digest = inputs_digest(libs)
    if not (os.path.exists(stamp) and open(stamp).read() == digest):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-M", MANIFEST, "-S", RES]
        for _, dest in libs:
            if os.path.isdir(os.path.join(dest, "res")):
                cmd += ["-S", os.path.join(dest, "res")]
        cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"),
                "--output-text-symbols", TARGET]
        subprocess.run(cmd, check=True)
        merged = read_symbols(os.path.join(TARGET, "R.txt"))
        rows_by_package = {}
        for package, dest in libs:
            rtxt = os.path.join(dest, "R.txt")
            if package != APP_PACKAGE and os.path.exists(rtxt):
                rows_by_package.setdefault(package, {}).update(read_symbols(rtxt))
        for package, rows in rows_by_package.items():
            pdir = os.path.join(gen, *package.split("."))
            os.makedirs(pdir, exist_ok=True)
            with open(os.path.join(pdir, "R.java"), "w", encoding="utf-8") as f:
                f.write(library_r(package, rows, merged))
        sources = [os.path.join(r, n) for r, _, fs in os.walk(gen) for n in fs if n.endswith(".java")]
        subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", CLASSES] + sources, check=True)
        with open(stamp, "w") as f:
            f.write(digest)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    sys.exit(main())
