#!/usr/bin/env python3
"""Resource step of the Maven build (run by exec-maven-plugin at generate-sources, from the project root).

1. Unzips each AAR that copy-dependencies put in target/aars: classes.jar and libs/*.jar go into target/classes,
   res/ into target/aar-res/<name>, with the three fixes Debian's aapt (v1) needs.
2. Writes target/pinned-res/values/public.xml (and ids.xml), pinning every resource that src/main/res defines to the
   id the checked-in R.java files give it.
3. Runs aapt: target/resources.ap_ and the R classes of the libraries under target/generated-sources/r
   (the app's own R classes stay the checked-in ones).
"""
import glob, os, re, shutil, subprocess, zipfile

TARGET = "target"
OUT = os.environ.get("RES_OUT", TARGET)  # where public.xml, resources.ap_ and the library R classes go
RES = "src/main/res"
R_FILES = ["src/main/java/com/syvatra/app/R.java", "src/main/java/com/syvatra/aidesk/R.java"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(f"{TARGET}/aars/*.aar")):
        name = os.path.basename(aar)[:-4]
        out = f"{TARGET}/aar-res/{name}"
        done = os.path.isdir(out)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist() if not done else []:
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as inner:
                        for member in inner.namelist():
                            if member.endswith(".class") and not member.startswith("META-INF/"):
                                inner.extract(member, f"{TARGET}/classes")
            manifest = z.read("AndroidManifest.xml").decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res_entries = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            os.makedirs(out, exist_ok=True)
            if res_entries:
                res_dirs.append(f"{out}/res")
            if done:
                continue
            for entry in res_entries:
                z.extract(entry, out)
            fix_res(f"{out}/res")
    return sorted(set(packages)), res_dirs


def fix_res(res):
    for path in glob.glob(f"{res}/*/*.xml"):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        fixed = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fixed)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
        else:
            fixed = fixed.replace('"@id/', '"@+id/')
        if fixed != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(fixed)


def r_ids():
    ids = {}
    for r in R_FILES:
        kind = None
        for line in open(r, encoding="utf-8"):
            m = re.match(r"\s*public static (?:final )?class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r"\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
            if m and kind != "styleable":
                ids.setdefault(kind, {})[m.group(1)] = "0x%08x" % int(m.group(2), 0)
    return ids


def defined_resources():
    """(type, name) of every resource src/main/res defines, ids excepted (ids.xml defines all of R's)."""
    found = set()
    for folder in glob.glob(f"{RES}/*"):
        kind = os.path.basename(folder).split("-")[0]
        for path in glob.glob(f"{folder}/*"):
            if kind != "values":
                found.add((kind, os.path.basename(path).split(".")[0]))
                continue
            text = open(path, encoding="utf-8").read()
            for tag, name in re.findall(r"<(string|color|dimen|style|string-array|integer-array|array|attr|bool|integer)\s[^>]*?name=\"([^\"]+)\"", text):
                if name.startswith("android:"):
                    continue
                kind2 = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                found.add((kind2, name))
            for type_, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                found.add((type_, name))
    return found


def write_pinned(ids):
    out = f"{OUT}/pinned-res/values"
    os.makedirs(out, exist_ok=True)
    with open(f"{out}/ids.xml", "w") as f:
        f.write("<resources>\n")
        for name in sorted(ids.get("id", {})):
            f.write(f'  <item type="id" name="{name}"/>\n')
        f.write("</resources>\n")
    entries = {("id", name) for name in ids.get("id", {})} | defined_resources()
    with open(f"{out}/public.xml", "w") as f:
        f.write("<resources>\n")
        for kind, name in sorted(entries):
            value = ids.get(kind, {}).get(name.replace(".", "_"))
            if value:
                f.write(f'  <public type="{kind}" name="{name}" id="{value}"/>\n')
        f.write("</resources>\n")


def main():
    packages, res_dirs = unpack_aars()
    write_pinned(r_ids())
    gen = f"{OUT}/generated-sources/r"
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = [p for p in packages if p != "com.syvatra.app"]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-S", f"{OUT}/pinned-res", "-S", RES]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-F", f"{OUT}/resources.ap_", "-J", gen, "--extra-packages", ":".join(extra)]
    subprocess.run(cmd, check=True)
    shutil.rmtree(f"{gen}/com/syvatra", ignore_errors=True)


if __name__ == "__main__":
    main()
