#!/usr/bin/env bash
# Starts the app under Robolectric (see src/test/java/com/jt/bestweather/StartApp.java): the backend stand-in, the
# real Application, the launcher activity; then reads commands from standard input and prints the visible texts
# after each:  click TEXT | clickid ID | back | wait MS | screenshot FILE | texts | quit
#   ./start.sh                      build + start (commands from stdin; with no input it prints the first screen)
#   ./start.sh --screenshot FILE    also writes a PNG of the first screen (native graphics)
# POM and BW_TARGET (build directory) may be set in the environment.
set -euo pipefail
cd "$(dirname "$0")"
POM=${POM:-pom.xml}
T=${BW_TARGET:-$PWD/target}
props=(-Drobolectric.usePreinstrumentedJars=false -XX:CompileCommand=quiet -XX:CompileCommand=exclude,lunar.util.LunarUtils::solarToLunar)
if [ "${1:-}" = "--screenshot" ]; then
  props+=(-Dscreenshot="$(realpath -m "${2:?file}")" -Drobolectric.graphicsMode=NATIVE)
fi
mvn -B -q -f "$POM" -Dbw.target="$T" test-compile </dev/null 2>&1 | grep -v '^\[0m\|^$' >&2 || true
mvn -B -q -f "$POM" -Dbw.target="$T" dependency:build-classpath -Dmdep.includeScope=test \
  -Dmdep.outputFile="$T/start-classpath.txt" </dev/null >/dev/null
exec java "${props[@]}" -cp "$T/test-classes:$T/classes:$(cat "$T/start-classpath.txt")" \
  org.junit.runner.JUnitCore com.jt.bestweather.StartApp
