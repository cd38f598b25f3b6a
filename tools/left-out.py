#!/usr/bin/env python3
"""Recomputes build/left-out.txt: compiles everything, leaves out each first-commit file that fails
(Kotlin first, then Java), and repeats until the compile is green. Keeps the '# reason' lines of files
that stay out for good (see README). Usage: python3 tools/left-out.py [--from-current]"""
import os, re, subprocess, sys

LIST = 'build/left-out.txt'
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java)):[\[\d]')

def read():
    kept, files = [], set()
    for l in open(LIST) if os.path.exists(LIST) else []:
        if l.startswith('#'): kept.append(l.rstrip('\n')); continue
        path, _, why = l.partition('#')
        if path.strip() and why.strip(): kept.append(l.rstrip('\n'))
        elif path.strip(): files.add(path.strip())
    return kept, files

def write(kept, files):
    fixed = {l.partition('#')[0].strip() for l in kept}
    with open(LIST, 'w') as f:
        for l in kept: f.write(l + '\n')
        for p in sorted(files - fixed): f.write(p + '\n')

kept, files = read()
if '--from-current' not in sys.argv: files = set()
root = os.getcwd() + '/target/included-sources/'
while True:
    write(kept, files)
    r = subprocess.run(['mvn', '-B', '-q', '-o', 'compile'], capture_output=True, text=True)
    bad = set()
    for line in (r.stdout + r.stderr).splitlines():
        m = ERR.match(line)
        if m and m.group(1).startswith(root): bad.add('src/main/java/' + m.group(1)[len(root):])
    if r.returncode == 0: break
    if not bad: sys.exit('compile failed outside the first-commit files:\n' + (r.stdout + r.stderr)[-4000:])
    files |= bad
    print(f'{len(bad)} more left out, {len(files)} in all', flush=True)
first = subprocess.run('git ls-tree -r --name-only $(git rev-list --max-parents=0 HEAD) src/main/java', shell=True,
                       capture_output=True, text=True).stdout.split()
out = files | {l.partition('#')[0].strip() for l in kept}
print(f'compiled: {sum(1 for p in first if os.path.exists(p) and p not in out)} of {len(first)} first-commit files')
