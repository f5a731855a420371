#!/bin/bash
# Unpacks each copied AAR into target/aars/<name>/ and its classes.jar, and the plain jars
# that they bring, into target/classes.
set -e
target=$1
rm -rf "$target/aars"; mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$target/aars/$name"
  (cd "$target/aars/$name" && jar xf "$aar")
  if [ -f "$target/aars/$name/classes.jar" ]; then
    (cd "$target/classes" && jar xf "$target/aars/$name/classes.jar")
  fi
  for extra in "$target/aars/$name"/libs/*.jar; do
    [ -f "$extra" ] && (cd "$target/classes" && jar xf "$extra")
  done
done
for jar in "$target"/aar-files/*.jar; do (cd "$target/classes" && jar xf "$jar"); done
rm -rf "$target/classes/META-INF"
