#!/bin/sh
# Links the manifest and resources at R.java's ids into build/raspaymr.ap_, then compiles and runs the tests.
set -e
mkdir -p build
awk '/class/ { t = $(NF - 1) } /0x/ { sub(";", "", $6); print "com.pelbevo.raspaymr:" t "/" $4 " = " $6 }' src/main/java/com/pelbevo/raspaymr/R.java > build/ids.txt
aapt2 compile --dir src/main/res -o build/res.zip
aapt2 link --manifest src/main/AndroidManifest.xml -I "$(dpkg -L android-framework-res | grep 'framework-res.apk$')" --stable-ids build/ids.txt --java build -o build/raspaymr.ap_ build/res.zip
aapt2 dump badging build/raspaymr.ap_ > build/badging.txt
javac -d build -cp /usr/share/java/junit4.jar $(find src/main src/test -name '*.java')
java -cp build:/usr/share/java/junit4.jar org.junit.runner.JUnitCore com.pelbevo.raspaymr.AppTest
