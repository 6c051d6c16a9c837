#!/usr/bin/env python3
"""aapt v1 writes every resource into the R class of every extra package (about 2.6 MB of source each). An AAR
package's classes only read the symbols in that AAR's R.txt: this rewrites those R.java files with just those
fields; the app's own packages keep the fields that the compiled sources and tests name (R.type.name).
Usage: r-trim.py generated-r-folder aar-folder sources-folder[:tests-folder] own-package..."""
import os, re, sys

rdir, aardir, srcdir = sys.argv[1:4]
keep = {}
used = set()
for root, _, files in (w for d in srcdir.split(':') for w in os.walk(d)):
    for f in files:
        if f.endswith(('.java', '.kt')):
            used.update(re.findall(r'\b\w*R\s*\.\s*(\w+)\s*\.\s*(\w+)', open(os.path.join(root, f), encoding='utf-8', errors='replace').read()))
for pkg in sys.argv[4:]:
    keep[pkg] = used
for name in os.listdir(aardir):
    d = os.path.join(aardir, name)
    try:
        pkg = open(os.path.join(d, 'package')).read().strip()
        lines = open(os.path.join(d, 'x', 'R.txt')).read().splitlines()
    except OSError:
        continue
    syms = keep.setdefault(pkg, set())
    for line in lines:
        parts = line.split()
        if len(parts) >= 3:
            syms.add((parts[1], parts[2]))

FIELD = re.compile(r'public static (?:final )?int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);')
CLASS = re.compile(r'public static final class (\w+) \{(.*?)\n    \}', re.S)

for pkg, syms in keep.items():
    path = os.path.join(rdir, *pkg.split('.'), 'R.java')
    if not os.path.exists(path):
        continue
    text = open(path, encoding='utf-8').read()
    out = ['/* aapt-generated, trimmed to the symbols of this package\'s R.txt by tools/r-trim.py */',
           'package %s;' % pkg, '', 'public final class R {']
    for m in CLASS.finditer(text):
        kind, body = m.group(1), m.group(2)
        fields = []
        for f in FIELD.finditer(body):
            arr, name, value = f.groups()
            if (kind, name) in syms:
                value = ' '.join(value.split())
                fields.append('        public static final int%s %s = %s;' % (arr or '', name, value))
        if fields:
            out.append('    public static final class %s {' % kind)
            out.extend(fields)
            out.append('    }')
    out.append('}')
    open(path, 'w', encoding='utf-8').write('\n'.join(out) + '\n')
