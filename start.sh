#!/usr/bin/env bash
# Starts the game under Robolectric (the Android host) and plays it from commands typed on
# standard input; see README.md.
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests test-compile dependency:build-classpath -Dmdep.includeScope=test \
	-Dmdep.outputFile=target/classpath.txt < /dev/null >&2
exec java --add-opens=java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false \
	-cp "target/test-classes:target/classes:target/monitor/classes.jar:$(cat target/classpath.txt)" \
	com.mo.mwgame.tank.Start
