# Lays the sources that are in the build into one tree of links (target/java-src): src/main/java and each stubs/<lib>/
# folder except stubs/server (the backend stand-in, compiled with the tests), less what the excluded list names
# (src/build/excluded.txt: one path or path prefix a line, relative to the source root; '#' starts a comment),
# and less files marked '// WIP(name)' unless name is the one given as the 4th argument.
set -euo pipefail; shopt -s nullglob
BASE=$1; OUT=$2; EXCLUDED=${3:-$BASE/src/build/excluded.txt}; WIP=${4:-none}
rm -rf "$OUT"; mkdir -p "$OUT"
pats=$(mktemp); sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's#^#\t/#' "$EXCLUDED" > "$pats"
cd "$BASE"
roots=(src/main/java); for d in stubs/*/; do [ "$d" = stubs/server/ ] || roots+=("${d%/}"); done
for r in "${roots[@]}"; do
  wip=$(grep -rlE --include='*.java' --include='*.kt' '^// WIP\(' "$r" | xargs -r grep -LF "// WIP($WIP)" || true)
  find "$r" -type f \( -name '*.java' -o -name '*.kt' \) | { grep -vxF -f <(printf '%s\n' $wip) || true; } |
    while read -r f; do printf '%s\t/%s\n' "$f" "${f#$r/}"; done
done | { grep -v -F -f "$pats" || true; } | while IFS=$'\t' read -r f rel; do
  mkdir -p "$OUT$(dirname "$rel")"; ln -s "$BASE/$f" "$OUT$rel"; done
rm -f "$pats"
