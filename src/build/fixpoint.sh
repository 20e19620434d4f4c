#!/bin/bash
# A developer tool, not part of the build: finds the largest set of files that compiles together (rewrite
# src/build/excluded.txt from /tmp/fix-excluded.txt afterwards, keeping its two header lines).
# Finds the largest set of files that compiles: starts from /tmp/fix-base.txt (always excluded), runs the full check,
# excludes the files with errors, and repeats until no errors are left. Result: /tmp/fix-excluded.txt
set -u
cp /tmp/fix-base.txt /tmp/fix-full-excluded.txt
for i in $(seq 1 15); do
  "$(dirname "$0")/fullcheck.sh" fix > /tmp/fix-round.log 2>&1
  n=$(wc -l < /tmp/fix-errors/by-file.txt)
  echo "round $i: $(tail -1 /tmp/fix-round.log) files=$n"
  [ "$n" -eq 0 ] && break
  cut -f2 /tmp/fix-errors/by-file.txt >> /tmp/fix-full-excluded.txt
done
cp /tmp/fix-full-excluded.txt /tmp/fix-excluded.txt
