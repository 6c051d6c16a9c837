#!/usr/bin/env python3
"""Copies an AAR's res/ into a form Debian's aapt (v1) accepts: <id> tags become <item type="id">, framework
attributes newer than the framework-res.apk it links against are dropped, "@id/" forward references in layouts
become "@+id/", and declare-styleable entries lose format= on android: attrs and their repeats."""
import os, re, sys

src, dst, attrs_file = sys.argv[1:4]
known = set(open(attrs_file).read().split())


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item name="\1" type="id"/>', text)
    # items and attrs naming unknown framework attributes
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)',
                  lambda m: '' if m.group(1) not in known else m.group(0), text, flags=re.S)
    text = re.sub(r'<attr\s+[^>]*?name="android:(\w+)"[^>]*?(?:/>|>.*?</attr>)',
                  lambda m: '' if m.group(1) not in known else re.sub(r'\s+format="[^"]*"', '', m.group(0)), text, flags=re.S)

    def dedupe(m):
        seen = set()
        def one(a):
            n = a.group(1)
            if n in seen:
                return ''
            seen.add(n)
            return a.group(0)
        return re.sub(r'<attr\s+[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
    return text


def record_dropped(text):
    """declare-styleable entries naming framework attributes newer than framework-res: tools/r-fix.py adds them back."""
    out = []
    for m in re.finditer(r'<declare-styleable\s+name="([^"]+)"[^>]*>(.*?)</declare-styleable>', text, flags=re.S):
        for a in re.findall(r'<attr\s+[^>]*?name="android:(\w+)"', m.group(2)):
            if a not in known:
                out.append(m.group(1).replace('.', '_') + ' ' + a)
    return out


def fix_xml(text, layout):
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if m.group(1) not in known else m.group(0), text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


dropped = []
for root, _, files in os.walk(src):
    rel = os.path.relpath(root, src)
    folder = rel.split(os.sep)[0]
    os.makedirs(os.path.join(dst, rel), exist_ok=True)
    for f in files:
        s, d = os.path.join(root, f), os.path.join(dst, rel, f)
        data = open(s, 'rb').read()
        if f.endswith('.xml'):
            text = data.decode('utf-8')
            if folder.startswith('values'):
                dropped.extend(record_dropped(text))
            text = fix_values(text) if folder.startswith('values') else fix_xml(text, folder.startswith('layout'))
            data = text.encode('utf-8')
        open(d, 'wb').write(data)

with open(os.path.join(os.path.dirname(os.path.abspath(dst)), 'dropped-attrs.txt'), 'w') as f:
    f.write(''.join(d + '\n' for d in sorted(set(dropped))))
