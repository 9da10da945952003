#!/usr/bin/env bash
# Starts the app under Robolectric (see src/test/java/com/jt/bestweather/StartApp.java): the backend stand-in, the
# real Application, the launcher activity; then reads commands from standard input and prints the visible texts
# after each:  click TEXT | clickid ID | back | wait MS | screenshot FILE | texts | quit |
#   scroll down|up | swipe left|right | pull | network off|on | notification | push JSON | home | launcher
#   ./start.sh                      build + start (commands from stdin; with no input it prints the first screen)
#   ./start.sh --screenshot FILE    also writes a PNG of the first screen (native graphics)
#   ./start.sh --location LAT,LNG   location permissions granted, the place as the device's last known location
#   ./start.sh --network off        starts with no network
# POM and BW_TARGET (build directory) may be set in the environment.
set -euo pipefail
cd "$(dirname "$0")"
POM=${POM:-pom.xml}
T=${BW_TARGET:-$PWD/target}
props=(-Drobolectric.usePreinstrumentedJars=false -XX:CompileCommand=quiet -XX:CompileCommand=exclude,lunar.util.LunarUtils::solarToLunar)
while [ $# -gt 0 ]; do
  case "$1" in
    --screenshot) props+=(-Dscreenshot="$(realpath -m "${2:?file}")" -Drobolectric.graphicsMode=NATIVE) ;;
    --location) props+=(-Dlocation="${2:?LAT,LNG}") ;;
    --network) props+=(-Dnetwork="${2:?off|on}") ;;
    *) echo "unknown option: $1" >&2; exit 2 ;;
  esac
  shift 2
done
mvn -B -q -f "$POM" -Dbw.target="$T" test-compile </dev/null 2>&1 | grep -v '^\[0m\|^$' >&2 || true
mvn -B -q -f "$POM" -Dbw.target="$T" dependency:build-classpath -Dmdep.includeScope=test \
  -Dmdep.outputFile="$T/start-classpath.txt" </dev/null >/dev/null
exec java "${props[@]}" -cp "$T/test-classes:$T/classes:$(cat "$T/start-classpath.txt")" \
  org.junit.runner.JUnitCore com.jt.bestweather.StartApp
