"""Rewrites a copy of a library's res folder into the forms that Debian's aapt (v1) reads:
<id name/> becomes <item type="id" name/>, <macro> values are put in place of their
@macro/ references, an attribute listed twice in one declare-styleable is listed once, the framework's attributes
are not given a format again, and percentages are fractions, and layouts may name an id before the view that declares it."""
import os, re, sys

root = sys.argv[1]
macros = {}
values = []
for d, _, files in os.walk(root):
    for f in files:
        if f.endswith('.xml') and os.path.basename(d).startswith('values'):
            values.append(os.path.join(d, f))
for p in values:
    for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
        macros[name] = val.strip()

def dedupe(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)

for d, _, files in os.walk(root):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', t)
        for _ in range(3):
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        if os.path.basename(d).startswith('layout'):
            t = t.replace('"@id/', '"@+id/')
        t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, t, flags=re.S)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
