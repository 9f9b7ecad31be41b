#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml from the first commit's R$*.java files (app package and com.base),
so that aapt v1 gives each resource the id that those files (and the numeric ids in the code) expect.
aapt v1 insists on attr being type 0x01, so attr ids move from 0x7f03xxxx to 0x7f01xxxx and anim,
which held 0x7f01, moves to the free slot 0x7f02. A pinned name must be defined: entries whose resource
is not in src/main/res (nor in a library's res under target/aar) are left out and reported."""
import glob, os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RFILES = glob.glob(os.path.join(ROOT, 'src/main/java/cn/com/quamerel/superfleet/driver/R$*.java')) + \
         glob.glob(os.path.join(ROOT, 'src/main/java/com/base/R$*.java'))
TYPE_MOVE = {0x03: 0x01, 0x01: 0x02}

def defined():
    names = {}
    dirs = [os.path.join(ROOT, 'src/main/res')] + glob.glob(os.path.join(ROOT, 'target/aar/*/res'))
    for d in dirs:
        for path in glob.glob(os.path.join(d, '*/*')):
            folder = os.path.basename(os.path.dirname(path)).split('-')[0]
            if folder != 'values':
                n = os.path.basename(path).split('.')[0]
                names[(folder, n)] = n
                if path.endswith('.xml'):
                    for m in re.finditer(r'@\+id/([A-Za-z0-9_]+)', open(path, encoding='utf-8').read()):
                        names[('id', m.group(1))] = m.group(1)
                continue
            text = open(path, encoding='utf-8').read()
            for m in re.finditer(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"(?:[^>]*?type="(\w+)")?', text):
                tag, name, typ = m.group(1), m.group(2), m.group(3)
                t = typ or {'declare-styleable': None, 'string-array': 'array', 'integer-array': 'array',
                            'item': None}.get(tag, tag)
                if tag == 'item' and not typ:
                    m2 = re.search(r'type="(\w+)"', m.group(0))
                    t = m2.group(1) if m2 else None
                if t:
                    names[(t, name.replace('.', '_'))] = name
            for m in re.finditer(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                names[(m.group(1), m.group(2))] = m.group(2)
    return names

def main():
    have = defined()
    entries, missing = {}, []
    for f in RFILES:
        typ = re.search(r'R\$(\w+)\.java$', f).group(1)
        if typ == 'styleable':
            continue
        for name, value in re.findall(r'int (\w+) = (\d+);', open(f, encoding='utf-8').read()):
            v = int(value)
            t = (v >> 16) & 0xff
            v = (v & 0xff00ffff) | (TYPE_MOVE.get(t, t) << 16)
            if (typ, name) not in have:
                missing.append('%s/%s' % (typ, name))
                continue
            entries[(typ, have[(typ, name)])] = v
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Made by tools/gen-public.py from the R$*.java files. -->', '<resources>']
    for (typ, name), v in sorted(entries.items(), key=lambda e: e[1]):
        out.append('    <public type="%s" name="%s" id="0x%08x" />' % (typ, name, v))
    out.append('</resources>')
    open(os.path.join(ROOT, 'src/main/res/values/public.xml'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')
    print('pinned %d, not defined yet %d' % (len(entries), len(missing)))
    if '-v' in sys.argv:
        print('\n'.join(sorted(missing)))

if __name__ == '__main__':
    main()
