"""Makes the unzipped AARs' resources readable by Debian's aapt (v1), which is older than them."""
import glob
import os
import re
import sys

root = sys.argv[1]
for path in glob.glob(os.path.join(root, "*", "res", "values*", "*.xml")):
    text = open(path, encoding="utf-8").read()
    new = re.sub(r'(<attr)((?:\s+\w+="[^"]*")*?)\s+format="[^"]*"((?:\s+\w+="[^"]*")*?\s+name="android:)',
                 r"\1\2\3", text)
    new = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", new)
    new = re.sub(r'<id\s+name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)
for path in glob.glob(os.path.join(root, "*", "res", "layout*", "material_clock_period_toggle*.xml")) + \
        glob.glob(os.path.join(root, "*", "res", "layout*", "material_timepicker_dialog.xml")):
    text = open(path, encoding="utf-8").read()
    open(path, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))
