#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml and ../shared/DESIGN.md section 1).

1. Unzips every AAR that maven-dependency-plugin copied to target/aar: its classes.jar and libs/*.jar go into
   target/classes (so they are on the compile and test class path), its res/ is rewritten to the resource
   syntax that Debian's aapt reads, and the package of its AndroidManifest.xml is noted.
2. Stages src/main/java and stubs/ into target/staged, less the files of the pom's build.exclude list.
3. Links src/main/res, stubs/res and every library's res with aapt into R classes (target/generated-sources/r)
   and target/resources.ap_, and writes the test_config.properties through which Robolectric finds them.

Usage: resources.py BASEDIR BUILDDIR [EXCLUDED PATHS...]
"""
import os, re, shutil, subprocess, sys, zipfile

base, build = sys.argv[1], sys.argv[2]
excluded = {p.strip() for arg in sys.argv[3:] for p in arg.split() if p.strip()}
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
classes = os.path.join(build, "classes")
libs = os.path.join(build, "aar-unpacked")
os.makedirs(classes, exist_ok=True)


# SmartRefreshLayout's AARs are built on the support library: their classes are moved onto AndroidX here.
SUPPORT = {"android/support/annotation/": "androidx/annotation/",
           "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
           "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
           "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
           "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
           "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
           "android/support/v4/view/": "androidx/core/view/",
           "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
           "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView"}
SUPPORT_RE = re.compile("|".join(re.escape(k) for k in SUPPORT).encode())


def jetify(data):
    """Rewrites the class names in a class file's constant pool through SUPPORT."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    index = 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = SUPPORT_RE.sub(lambda m: SUPPORT[m.group().decode()].encode(), data[i + 3:i + 3 + length])
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3}.get(tag, 4)
            out += data[i:i + 1 + size]
            i += 1 + size
            index += 1 if tag in (5, 6) else 0
        index += 1
    return bytes(out + data[i:])


def unzip_into(zip_file, dest, support):
    with zipfile.ZipFile(zip_file) as z:
        for name in z.namelist():
            if name.startswith("META-INF/") and not name.startswith("META-INF/services/") \
                    and not name.endswith(".kotlin_module"):  # kotlinc finds top-level functions through these
                continue
            if support and name.endswith(".class"):
                os.makedirs(os.path.dirname(os.path.join(dest, name)), exist_ok=True)
                with open(os.path.join(dest, name), "wb") as f:
                    f.write(jetify(z.read(name)))
            else:
                z.extract(name, dest)


def rewrite(res):
    """Older aapt syntax: <item type="id"> for ids, no format on android: attrs, @+id in layouts."""
    for root, _, files in os.walk(res):
        folder = os.path.basename(root)
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            elif folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


lib_res, packages = [], []
aar_dir = os.path.join(build, "aar")
for aar in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    if not aar.endswith(".aar"):
        continue
    dest = os.path.join(libs, aar[:-4])
    if not os.path.exists(os.path.join(dest, ".done")):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        lib_dir = os.path.join(dest, "libs")
        if os.path.isdir(lib_dir):
            jars += [os.path.join(lib_dir, j) for j in os.listdir(lib_dir) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                unzip_into(jar, classes, aar.startswith("refresh-"))
        if os.path.isdir(os.path.join(dest, "res")):
            rewrite(os.path.join(dest, "res"))
        open(os.path.join(dest, ".done"), "w").close()
    manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(dest, "res")
    if os.path.isdir(res) and os.listdir(res):
        lib_res.append(res)
        if package not in packages:
            packages.append(package)

staged = os.path.join(build, "staged")
shutil.rmtree(staged, ignore_errors=True)
for src in (os.path.join(base, "src", "main", "java"), os.path.join(base, "stubs")):
    for root, _, files in os.walk(src):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            path = os.path.join(root, f)
            rel = os.path.relpath(path, src)
            if rel in excluded or any(e.endswith("/") and rel.startswith(e) for e in excluded):
                continue
            os.makedirs(os.path.join(staged, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(path, os.path.join(staged, rel))

gen = os.path.join(build, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(build, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-J", gen,
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml")]
for res in (os.path.join(base, "src", "main", "res"), os.path.join(base, "stubs", "res")):
    if os.path.isdir(res):
        cmd += ["-S", res]
for res in lib_res:
    cmd += ["-S", res]
cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(packages), "-F", apk]
subprocess.run(cmd, check=True)

config = os.path.join(build, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.abspath(apk))
    f.write("android_merged_manifest=%s\n" % os.path.abspath(os.path.join(base, "src", "main", "AndroidManifest.xml")))
    f.write("android_custom_package=com.global.live\n")
