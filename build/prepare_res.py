# Copies each library's res folder, rewritten so that Debian's aapt (API 29) reads it, and prints
# the libraries' packages joined by ':' and then one res folder a line.
import os, re, sys, shutil
aars, out = sys.argv[1], sys.argv[2]
pkgs, dirs = [], []
for name in sorted(os.listdir(aars)):
    src = os.path.join(aars, name)
    man = os.path.join(src, 'AndroidManifest.xml')
    if os.path.exists(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        if m and m.group(1) not in pkgs:
            pkgs.append(m.group(1))
    res = os.path.join(src, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    dest = os.path.join(out, name)
    dirs.append(dest)
    if os.path.exists(dest):
        continue
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                for k, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[k] = v
    for folder in os.listdir(res):
        if re.search(r'-v(\d+)', folder) and int(re.search(r'-v(\d+)', folder).group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            p = os.path.join(res, folder, f)
            q = os.path.join(dest, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(p, q)
                continue
            s = open(p, encoding='utf-8').read()
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
            s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
            s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            if folder.startswith('layout'):
                s = s.replace('"@id/', '"@+id/')
            open(q, 'w', encoding='utf-8').write(s)
print(':'.join(pkgs))
for d in dirs:
    print(d)
