#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on Maven's class paths,
# makes R for the app and its libraries with Debian's aapt (API 29) and the resources apk that
# Robolectric loads (com/android/tools/test_config.properties on the test class path).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/aar $T/classes $T/test-classes $T/aapt $T/generated-sources/aapt

# 1. Unpack each AAR once; its classes go to the class path of its scope.
for scope in compile test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for a in $T/aars/$scope/*.aar; do
    [ -e "$a" ] || continue
    d=$T/aar/$(basename "$a" .aar)
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
      # aapt v1 reads no AAPT2 idioms: patch this copy of the library's res.
      if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr) format="[^"]*" (name="android:[^"]+")#\1 \2#g' \
          -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g'
        find "$d/res" \( -path '*/layout*' -o -path '*/menu*' -o -path '*/xml*' \) -name '*.xml' -print0 | \
          xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
      fi
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out -x 'META-INF/*'
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/*'; done
      true
    fi
  done
done

# 2. The app's R and resources apk; the manifest copy leaves out what aapt 10 can't read.
sed -E 's# android:exported="[^"]*"##' src/main/AndroidManifest.xml > $T/aapt/AndroidManifest.xml
LIBRES=()
for s in compile test; do
  for a in $T/aars/$s/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && LIBRES+=(-S "$d/res")
  done
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M $T/aapt/AndroidManifest.xml -I $FW \
  -S src/main/res "${LIBRES[@]}" "${ASSETS[@]}" \
  -J $T/generated-sources/aapt --output-text-symbols $T/aapt -F $T/aapt/resources.ap_

# 3. Each library's R, from its own R.txt with the app's values (symbols the app lacks dropped).
python3 - "$T" <<'PY'
import os, re, sys, glob
t = sys.argv[1]
vals = {}
for line in open(os.path.join(t, 'aapt', 'R.txt')):
    p = line.split(None, 3)
    if len(p) == 4: vals[(p[1], p[2])] = (p[0], p[3].strip())
for d in sorted(glob.glob(os.path.join(t, 'aar', '*'))):
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.isfile(man)): continue
    m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
    if not m or m.group(1) == 'group.ytos.udsu': continue
    pkg, types = m.group(1), {}
    for line in open(rtxt):
        p = line.split(None, 3)
        if len(p) < 3 or (p[1], p[2]) not in vals: continue
        types.setdefault(p[1], []).append((p[2],) + vals[(p[1], p[2])])
    if not types: continue
    out = os.path.join(t, 'generated-sources', 'aapt', *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for ty, items in sorted(types.items()):
            f.write('  public static final class %s {\n' % ty)
            for name, jt, v in items:
                f.write('    public static final %s %s = %s;\n' % (jt, name, v.replace('{', 'new int[]{') if jt == 'int[]' else v))
            f.write('  }\n')
        f.write('}\n')
PY

# 4. Where Robolectric finds the binary resources.
mkdir -p $T/test-classes/com/android/tools
A=$(cd $T/aapt && pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$A/resources.ap_
android_merged_manifest=$A/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=group.ytos.udsu
PROPS
