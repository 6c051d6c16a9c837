#!/usr/bin/env python3
"""aapt v1 links against framework-res of API 29, so aar-res.py drops newer framework attributes (android:lStar ...)
from the AARs' declare-styleables. The AARs' classes still read those entries (R.styleable.X_android_lStar), and the
framework that Robolectric runs knows them: this puts them back into every generated R.java, with their real ids
(from android-all's android.R.attr), keeping each styleable array sorted and its index constants in step.
Usage: r-fix.py generated-r-folder dropped-attrs.txt framework-attr-ids.txt"""
import os, re, sys

rdir, dropped_file, ids_file = sys.argv[1:4]
ids = {}
for line in open(ids_file):
    m = re.search(r'int (\w+) = (\d+);', line)
    if m:
        ids[m.group(1)] = int(m.group(2))
dropped = {}
for line in open(dropped_file):
    s, a = line.split()
    if a in ids:
        dropped.setdefault(s, set()).add(a)


def fix(text):
    for s, attrs in dropped.items():
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % re.escape(s), text)
        if not m:
            continue
        old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
        new = sorted(set(old) | {ids[a] for a in attrs})
        start = m.end()
        nxt = text.find('public static final int[]', start)
        nxt = len(text) if nxt < 0 else nxt
        block = text[start:nxt]
        block = re.sub(r'(public static final int %s_\w+ = )(\d+);' % re.escape(s),
                       lambda c: c.group(1) + str(new.index(old[int(c.group(2))])) + ';', block)
        block = ''.join('        public static final int %s_android_%s = %d;\n' % (s, a, new.index(ids[a]))
                        for a in sorted(attrs) if '%s_android_%s =' % (s, a) not in block) + block
        arr = 'public static final int[] %s = {\n            %s\n        };' % (s, ', '.join('0x%08x' % i for i in new))
        text = text[:m.start()] + arr + '\n' + block + text[nxt:]
    return text


for root, _, files in os.walk(rdir):
    for f in files:
        if f == 'R.java':
            p = os.path.join(root, f)
            t = open(p, encoding='utf-8').read()
            open(p, 'w', encoding='utf-8').write(fix(t))
