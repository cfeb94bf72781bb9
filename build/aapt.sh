# Unpacks the served AARs onto the class path and makes R with Debian's aapt; writes Robolectric's test config.
set -e
mkdir -p src/main/res target/classes target/test-classes target/aar target/aar-test target/aar-res target/generated-sources/r
res=""
for f in target/aar/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar)
  unzip -p "$f" classes.jar > "target/aar/$n.jar"
  unzip -o -q "target/aar/$n.jar" -x 'META-INF/*' -d target/classes
  # Kotlin finds a library's top-level functions through its module file.
  unzip -o -q "target/aar/$n.jar" 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true
  if [ "$n" = androidx.car.app.app ] || [ "$n" = com.google.android.gms.play-services-base ] || [ "$n" = com.google.android.gms.play-services-basement ]; then
    unzip -o -q "$f" 'res/*' -d "target/aar-res/$n"
    res="$res -S target/aar-res/$n/res"
  fi
done
for f in target/aar-test/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar)
  # The test scope lists the main AARs too; those are already in target/classes.
  [ -e "target/aar/$n.aar" ] && continue
  unzip -p "$f" classes.jar > "target/aar-test/$n.jar"
  unzip -o -q "target/aar-test/$n.jar" -x 'META-INF/*' -d target/test-classes
done
extra=""
[ -n "$res" ] && extra="--extra-packages androidx.car.app:com.google.android.gms.base:com.google.android.gms.common"
aapt package -f -m --auto-add-overlay $extra -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.calsaren.want_to_ride\n' \
  "$PWD/target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
