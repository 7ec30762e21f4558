#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml, which pins each resource that src/main/res defines to the
id that the committed R.java gives it, so that aapt's table and R.java agree. Run from the project
root by tools/android-resources.sh before aapt."""
import os, re

ROOT_R = "src/main/java/com/dordarex/castro_admin/R.java"
RES = "src/main/res"
OUT = os.path.join(RES, "values", "public.xml")

committed = {}
for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", open(ROOT_R).read(), re.S):
    for name, rid in re.findall(r"public static int (\w+) = (0x[0-9a-fA-F]+);", body):
        committed[(kind, name)] = rid

defined = {}  # (type, R.java name) -> resource name
VALUE_TYPES = {"string-array": "array", "integer-array": "array", "declare-styleable": None}
for folder in sorted(os.listdir(RES)):
    kind = folder.split("-")[0]
    for file in sorted(os.listdir(os.path.join(RES, folder))):
        path = os.path.join(RES, folder, file)
        text = open(path, encoding="utf-8", errors="replace").read()
        if kind == "values":
            if file == "public.xml":
                continue
            for tag, attrs in re.findall(r"<([\w-]+)\s([^>]*?)/?>", text):
                name = re.search(r'\bname="([^"]+)"', attrs)
                typ = re.search(r'\btype="([^"]+)"', attrs)
                kind_of = typ.group(1) if tag == "item" and typ else VALUE_TYPES.get(tag, tag)
                if name and kind_of and not name.group(1).startswith("android:"):
                    defined[(kind_of, name.group(1).replace(".", "_"))] = name.group(1)
        else:
            defined[(kind, file.split(".")[0])] = file.split(".")[0]
        for rid in re.findall(r'"@\+id/([\w.]+)"', text):
            defined[("id", rid)] = rid

lines = ['<?xml version="1.0" encoding="utf-8"?>',
         "<!-- Written by tools/public-xml.py from R.java: each resource of res/ keeps its committed id. -->",
         "<resources>"]
for (kind, name), res_name in sorted(defined.items()):
    rid = committed.get((kind, name))
    if rid:
        if kind == "id":
            lines.append(f'    <item type="id" name="{res_name}"/>')
        lines.append(f'    <public type="{kind}" name="{res_name}" id="{rid}"/>')
lines.append("</resources>")
text = "\n".join(lines) + "\n"
if not os.path.exists(OUT) or open(OUT).read() != text:
    open(OUT, "w").write(text)
