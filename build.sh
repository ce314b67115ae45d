#!/bin/sh -e
# Builds the app with Capacitor and its AARs, then runs the test.
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S src/main/res -S $cap/res"
for aar in target/deps/*.aar; do
  d=${aar%.aar}
  mkdir -p $d target/classes target/gen && (cd $d && jar xf ../../../$aar && cd ../../classes && jar xf ../../$d/classes.jar)
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
find target/deps -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/deps/android-all-*.jar $res -A src/main/assets \
  -A $cap/assets -F target/app.ap_ -J target/gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -d target/classes -cp "target/classes:target/deps/*" $(find $cap/java target/gen -name '*.java')
mvn test
