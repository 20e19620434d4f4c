#!/usr/bin/env python3
# Backend stand-in tool (not the app's code): rewrites stubs/server/data/beans.json, the map from each
# server path the app's sources post to (a "/..." literal added to a base address) to the bean class
# its caller parses the answer into. The stand-in (server.Sample) builds answers in that class's shape.
# Run from the repository root: python3 stubs/server/beans-json.py
import json, os, re

ROOT = 'src/main/java'
SKIP = ('AppBaseBean', 'AppResultBean', 'Object', 'String')  # and screens (…Activity): web pages
out = {}
for dp, _, files in os.walk(ROOT):
    for f in files:
        if not f.endswith(('.java', '.kt')):
            continue
        p = os.path.join(dp, f)
        t = open(p, encoding='utf-8', errors='replace').read()
        if 'BaseAddr' not in t and 'YRequest' not in t:
            continue
        pkg = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
        pkg = pkg.group(1) if pkg else ''
        imports = {m.group(1).split('.')[-1]: m.group(1) for m in re.finditer(r'^\s*import\s+([\w.]+)', t, re.M)}
        lits = list(re.finditer(r'"(/[A-Za-z][\w/]*)"', t))
        for i, m in enumerate(lits):
            if not re.search(r'BaseAddr|[Uu]rl\b|httpUrl|BASE_URL|testUrl|favouriteUrl', t[max(0, m.start() - 200):m.start()]):
                continue
            end = lits[i + 1].start() if i + 1 < len(lits) else len(t)
            c = re.search(r'\b([A-Z]\w*)(?:::class\.java|\.class)', t[m.end():min(end, m.end() + 900)])
            if not c or c.group(1) in SKIP or c.group(1).endswith('Activity') or m.group(1) in out:
                continue
            name = c.group(1)
            fq = imports.get(name) or pkg + '.' + name
            parts = fq.split('.')
            k = 0
            while k < len(parts) and os.path.isdir(os.path.join(ROOT, *parts[:k + 1])):
                k += 1
            out[m.group(1)] = '.'.join(parts[:k + 1]) + ''.join('$' + x for x in parts[k + 1:])
json.dump(out, open('stubs/server/data/beans.json', 'w'), indent=0, sort_keys=True)
print(len(out), 'paths')
