#!/usr/bin/env bash
# Unpacks each copied AAR into target/aars/NAME and merges its jars into target/classes.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aars classes && mkdir -p aars classes
for a in aar/*.aar; do
  n=aars/$(basename "$a" .aar)
  unzip -qo "$a" -d "$n"
  for j in "$n"/classes.jar "$n"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
  done
done
# aapt v1 reads no <id name="x"/>
find aars -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
