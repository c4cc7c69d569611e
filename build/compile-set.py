#!/usr/bin/env python3
"""Build helper (run by hand after `mvn generate-sources`): finds the largest set of source files that compiles on its own (drop files with errors, repeat),
and writes it into pom.xml as the compiler's includes or excludes (whichever is shorter)."""
import os, re, subprocess, sys, tempfile
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
cp = open("target/classpath.txt").read().strip()
roots = ["src/main/java", "stubs/java", "target/generated-sources/r"]
files = set()
seconds = set()
for r in roots:
    for d, _, fs in os.walk(r):
        for f in fs:
            # A.2.java holds a second class under A's name: it stays out, or javac would call
            # whichever copy it reads second a duplicate and drop a file that compiles.
            if f.endswith(".java") and not re.search(r"\.\d+\.java$", f):
                files.add(os.path.join(d, f))
            elif f.endswith(".java"):
                seconds.add(os.path.join(d, f))
allmain = {f for f in files if f.startswith("src/main/java/")}
good = set(files)
it = 0
reasons = {}
while True:
    it += 1
    with tempfile.TemporaryDirectory() as out:
        af = os.path.join(out, "files")
        open(af, "w").write("\n".join(sorted(good)))
        run = subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "-proc:none", "-implicit:none", "-Xmaxerrs", "1000000",
                              "-encoding", "UTF-8", "-d", out, "-cp", cp, "@" + af], capture_output=True, text=True)
    bad = set()
    lines = (run.stdout + run.stderr).splitlines()
    for i, l in enumerate(lines):
        m = re.match(r"(\S+\.java):\d+: error: (.*)", l)
        if m:
            bad.add(m.group(1))
            msg = m.group(2)
            if "cannot find symbol" in msg:
                for j in range(i + 1, min(i + 5, len(lines))):
                    s = re.match(r"\s+symbol:\s+(.*)", lines[j])
                    if s:
                        msg = "missing " + re.sub(r"\(.*\)", "()", s.group(1))
                        break
            reasons.setdefault(m.group(1), [it, []])
            if msg not in reasons[m.group(1)][1]:
                reasons[m.group(1)][1].append(msg)
    bad &= good
    print(f"iteration {it}: {len(good)} files, {len(bad)} with errors", file=sys.stderr)
    if not bad:
        if run.returncode != 0:
            print(run.stderr[-3000:], file=sys.stderr)
        break
    good -= bad
def rel(f):
    for r in roots:
        if f.startswith(r + "/"):
            return f[len(r) + 1:]
goodmain = sorted(rel(f) for f in good if f in allmain)
goodall = sorted(rel(f) for f in good if not f.startswith("target/"))
badmain = sorted(rel(f) for f in (files - good) | seconds if not f.startswith("target/"))
print(f"src/main/java: {len(goodmain)} of {len(allmain)} compile", file=sys.stderr)
if "--write" in sys.argv:
    pom = open("pom.xml").read()
    if len(badmain) < len(goodmain) or not goodmain:
        body = "                    <excludes>\n" + "".join(f"                        <exclude>{p}</exclude>\n" for p in badmain) + "                    </excludes>\n"
    else:
        body = "                    <includes>\n                        <include>**/R.java</include>\n" + "".join(f"                        <include>{p}</include>\n" for p in goodall) + "                    </includes>\n"
    pom = re.sub(r"                    <(includes|excludes)>\n.*?                    </\1>\n", lambda m: body, pom, flags=re.S)
    open("pom.xml", "w").write(pom)
open("target/compile-set.txt", "w").write("\n".join(sorted(f for f in good if not f.startswith("target/"))))
import json
json.dump({k: v for k, v in reasons.items() if k not in good}, open("target/compile-set-reasons.json", "w"))
