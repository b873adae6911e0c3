#!/usr/bin/env bash
# Full-compile report: compiles ALL of src/main/java (ignoring build-excludes.txt) with kotlinc (K2) and
# javac, and writes every error, grouped by file, with totals, to target/full-compile-report.txt
# (or $BUILD_DIR/full-compile-report.txt with BUILD_DIR=/some/dir, a build directory of its own).
# It needs the AARs unpacked and R generated: it runs "mvn generate-sources" first.
# Usage: bash tools/full-compile-report.sh [report-file]
set -euo pipefail
shopt -s inherit_errexit
cd "$(dirname "$0")/.."
B=$(realpath -m "${BUILD_DIR:-target}")   # a build directory of its own: BUILD_DIR=/tmp/x
OUT=${1:-$B/full-compile-report.txt}
REPO=${MAVEN_REPO:-$HOME/.m2/repository}
W=$B/full-compile
mvn -B -q -o generate-sources dependency:build-classpath -Dmdep.includeScope=compile \
    -Dbuild.dir="$B" -Dmdep.outputFile="$B/compile-classpath.txt" >/dev/null
rm -rf "$W"; mkdir -p "$W/kotlin" "$W/java"
# library classes: every jar Maven resolves plus each unpacked AAR's classes.jar and libs/*.jar
CP=$( { tr ':' '\n' < $B/compile-classpath.txt | grep -v '\.aar$'; ls $B/aars/*/classes.jar $B/aars/*/libs/*.jar 2>/dev/null; } | paste -sd: -)
V=2.2.10
KC=$REPO/org/jetbrains/kotlin/kotlin-compiler-embeddable/$V/kotlin-compiler-embeddable-$V.jar
KC=$KC:$REPO/org/jetbrains/kotlin/kotlin-stdlib/$V/kotlin-stdlib-$V.jar
KC=$KC:$REPO/org/jetbrains/kotlin/kotlin-script-runtime/$V/kotlin-script-runtime-$V.jar
KC=$KC:$REPO/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar
KC=$KC:$REPO/org/jetbrains/kotlin/kotlin-daemon-embeddable/$V/kotlin-daemon-embeddable-$V.jar
KC=$KC:$REPO/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar
KC=$KC:$REPO/org/jetbrains/annotations/13.0/annotations-13.0.jar
ROOTS=(src/main/java "$B/generated-sources/r" src/support/java)
[ -d stubs/java ] && ROOTS+=(stubs/java)
echo "kotlinc: $(find src/main/java -name '*.kt' | wc -l) Kotlin files" >&2
find "${ROOTS[@]}" -name '*.java' > "$W/java-files.txt"
find "${ROOTS[@]}" -name '*.kt' > "$W/kt-files.txt"
: > "$W/kotlinc.log"
# Kotlin files with errors are left out and kotlinc runs again (up to 8 times) until the rest compiles, so
# that javac sees every Kotlin class that compiles; each run's errors go into the report.
for run in 1 2 3 4 5 6 7 8; do
  rm -rf "$W/kotlin"; mkdir -p "$W/kotlin"
  java -Xmx4g -Xss4m -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
    -jvm-target 17 -Xnullability-annotations=@android.annotation:warn -nowarn \
    -cp "$CP:$REPO/org/jetbrains/kotlin/kotlin-stdlib/$V/kotlin-stdlib-$V.jar" \
    -d "$W/kotlin" @"$W/kt-files.txt" @"$W/java-files.txt" > "$W/kotlinc-$run.log" 2>&1 && break
  cat "$W/kotlinc-$run.log" >> "$W/kotlinc.log"
  grep -oE '^(e: )?(file://)?[^: ]+\.kt:[0-9]+' "$W/kotlinc-$run.log" | sed -E 's#^(e: )?(file://)?##; s#:[0-9]+$##' \
    | sed "s#^$PWD/##" | sort -u > "$W/kt-bad.txt"
  [ -s "$W/kt-bad.txt" ] || break
  grep -vxF -f "$W/kt-bad.txt" "$W/kt-files.txt" > "$W/kt-next.txt" || true
  mv "$W/kt-next.txt" "$W/kt-files.txt"
done
echo "javac: $(wc -l < "$W/java-files.txt") Java files" >&2
javac -J-Xmx3g -nowarn -proc:none -Xmaxerrs 1000000 -encoding UTF-8 --release 17 \
  -cp "$W/kotlin:$CP" -d "$W/java" @"$W/java-files.txt" > "$W/javac.log" 2>&1 || true
python3 - "$W/kotlinc.log" "$W/javac.log" "$OUT" "$PWD" <<'PY'
import collections, re, sys
klog, jlog, out, root = sys.argv[1:]
errs = collections.defaultdict(list)
for line in open(klog, errors="replace"):
    m = re.match(r"(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+):(\d+):? (?:error: )?(.*)", line.rstrip())
    if m and (line.startswith("e: ") or " error: " in line):
        errs[m.group(1).replace(root + "/", "")].append(f"{m.group(2)}:{m.group(3)} {m.group(4)}")
    elif line.startswith("e: ") or line.startswith("error: "):
        errs["(kotlinc)"].append(line.strip())
for line in open(jlog, errors="replace"):
    m = re.match(r"([^:\s]+\.java):(\d+): error: (.*)", line.rstrip())
    if m:
        errs[m.group(1).replace(root + "/", "")].append(f"{m.group(2)} {m.group(3)}")
with open(out, "w") as f:
    total = sum(len(v) for v in errs.values())
    f.write(f"TOTAL {total} errors in {len(errs)} files\n")
    for path in sorted(errs):
        f.write(f"\n== {path} ({len(errs[path])})\n")
        for e in errs[path]:
            f.write(f"  {e}\n")
print(f"full-compile report: {total} errors in {len(errs)} files -> {out}")
PY
