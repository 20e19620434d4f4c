#!/bin/bash
# A developer tool, not part of the build: compiles the whole tree, Kotlin then Java (javac runs even where kotlinc fails),
# to list every compile error at once. Needs a warm ~/.m2 (run mvn once).
# Full check: compiles EVERYTHING not in /tmp/$NAME-full-excluded.txt (kotlin then javac, javac runs even if kotlin fails)
# and writes the errors to $E/all-java.txt, all-kotlin.txt and per-folder files.
set -u
cd "$(dirname "$0")/../.."; ROOT=$PWD
NAME=${1:-full}; T=/tmp/$NAME-fulltarget; E=/tmp/$NAME-errors
touch /tmp/$NAME-full-excluded.txt
MAVEN_OPTS=-Xmx3g mvn -B -q generate-sources -Dbuild.dir=$T -Dexcluded.file=/tmp/$NAME-full-excluded.txt -Dwip=$NAME > /tmp/$NAME-full-gen.log 2>&1 || { echo "generate failed"; tail -20 /tmp/full-gen.log; exit 1; }
CP=$(cat $T/classpath.txt 2>/dev/null)
[ -n "$CP" ] || { mvn -B -q initialize -Dbuild.dir=$T >/dev/null 2>&1; CP=$(cat $T/classpath.txt); }
# kotlin
KJAR=$(ls ~/.m2/repository/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/*.jar)
KCP=$KJAR:$(ls ~/.m2/repository/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar):$(ls ~/.m2/repository/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/*.jar 2>/dev/null | head -1):$(ls ~/.m2/repository/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar | tail -1):$(ls ~/.m2/repository/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/*.jar):$(ls ~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar 2>/dev/null | tail -1):$(ls ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar 2>/dev/null | head -1):$(ls ~/.m2/repository/org/jetbrains/annotations/13.0/*.jar)
rm -rf $T/kout $T/jout; mkdir -p $T/kout $T/jout
java -Xmx3g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 \
  -cp "$T/classes:$CP" -d $T/kout $T/java-src $T/generated-sources/r > $T/errors-kotlin.raw 2>&1
find $T/java-src $T/generated-sources/r -name '*.java' > $T/jfiles.txt
javac -J-Xmx3g -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d $T/jout -cp "$T/kout:$ROOT/target/classes:$T/classes:$CP" @$T/jfiles.txt > $T/errors-java.raw 2>&1
mkdir -p $E; rm -f $E/*
sed "s#$T/java-src/##" $T/errors-java.raw > $E/all-java.txt
sed "s#$T/java-src/##" $T/errors-kotlin.raw | grep -v '^warning' > $E/all-kotlin.txt
E=$E python3 - <<'PY'
import re,collections,os
files=collections.Counter()
for name in ("all-java.txt","all-kotlin.txt"):
    for line in open(os.environ["E"]+"/"+name,errors="replace"):
        m=re.match(r"^(?:e: )?(?:file://)?(com/[^:]+\.(?:java|kt)):.*?(error|e:)?",line)
        if m and ("error" in line or line.startswith("e:")): files[m.group(1)]+=1
out=open(os.environ["E"]+"/by-file.txt","w")
folders=collections.Counter()
for f,n in sorted(files.items()):
    out.write(f"{n}\t{f}\n")
    parts=f.split("/"); folders["/".join(parts[:5])]+=n
out.close()
with open(os.environ["E"]+"/by-folder.txt","w") as o:
    for k,v in folders.most_common(): o.write(f"{v}\t{k}\n")
print("files with errors:",len(files),"errors:",sum(files.values()))
PY
date > $E/STAMP
