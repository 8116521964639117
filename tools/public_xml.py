"""Writes a public.xml that pins each resource named in the checked-in R classes to its id there.

usage: public_xml.py R.txt-of-a-first-aapt-pass out/values/public.xml
Only resources that the packaged table defines are pinned (aapt refuses a public symbol it lacks).
"""
import glob
import re
import sys

SRC = "src/main/java/"
symbols, out = sys.argv[1], sys.argv[2]
defined = set()
for line in open(symbols):
    parts = line.split()
    if len(parts) >= 3 and parts[1] != "styleable":
        defined.add((parts[1], parts[2]))

ids = {}
def take(kind, name, value):
    key = (kind, name)
    if key in ids and ids[key] != value:
        sys.exit("%s/%s has two ids: %x and %x" % (kind, name, ids[key], value))
    ids[key] = value

text = open(SRC + "com/ralrelor/fdownloadmusicfree2/R.java").read()
for block in re.finditer(r"static final class (\w+) \{(.*?)\n    \}", text, re.S):
    for name, value in re.findall(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", block.group(2)):
        take(block.group(1), name, int(value, 0))
for path in glob.glob(SRC + "com/valbelor/basemusic/R$*.java") + glob.glob(SRC + "com/bytedance/R$*.java"):
    kind = path.split("$")[1][:-5]
    for name, value in re.findall(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", open(path).read()):
        take(kind, name, int(value, 0))

by_id = {}
with open(out, "w") as f:
    f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
    for (kind, name), value in sorted(ids.items(), key=lambda item: item[1]):
        if (kind, name) not in defined:
            continue
        if value in by_id:
            sys.exit("id %x is both %s and %s" % (value, by_id[value], name))
        by_id[value] = name
        f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name.replace("_", ".") if kind == "style" else name, value))
    # aapt v1 counts an id made by "@+id/" in a layout as undefined here: declare the pinned ones.
    for (kind, name), value in sorted(ids.items()):
        if kind == "id" and (kind, name) in defined:
            f.write('  <item type="id" name="%s"/>\n' % name)
    f.write("</resources>\n")
