#!/usr/bin/env bash
# Every first-commit source file under src/main/java that is still there, under its own or a new path,
# is either reached by build.list or named in left-out.list (`path  reason`), never both; every
# left-out.list path exists.
# Each reason is one of: library <name>, generated <which>, version of <class>, piece of <A>,
# unused, <n> missing names, cannot compile: <why>. Prints each file that breaks this and exits 1.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd); cd "$top"
first=$(git rev-list --max-parents=0 HEAD | tail -n 1)
tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
{ grep -v '^\s*\(#\|$\)' build.list || true; } | sed 's/\s*#.*//' | while read -r p; do
  (cd src/main/java && find "$p" -type f \( -name '*.kt' -o -name '*.java' \))
done | sort -u > "$tmp/built"
{ grep -v '^\s*\(#\|$\)' left-out.list || true; } > "$tmp/lines"
awk '{print $1}' "$tmp/lines" | sort > "$tmp/left-all"
sort -u "$tmp/left-all" > "$tmp/left"
# A first-commit file that was renamed or moved counts under its new path.
{ git ls-tree -r --name-only "$first" -- src/main/java
  git diff -M30% -l0 --diff-filter=R --name-status "$first" HEAD -- src/main/java | awk -F'\t' '{print $3}'
} | sed 's|^src/main/java/||' | while read -r f; do [ -f "src/main/java/$f" ] && echo "$f"; done | sort -u > "$tmp/first"
uniq -d "$tmp/left-all" | sed 's/^/left-out.list names it twice: /' > "$tmp/out"
comm -12 "$tmp/built" "$tmp/left" | sed 's/^/both built and in left-out.list: /' >> "$tmp/out"
comm -23 "$tmp/first" <(sort -u "$tmp/built" "$tmp/left") | sed 's/^/neither built nor in left-out.list: /' >> "$tmp/out"
{ grep -v -E '^\S+  (library .+|generated .+|version of .+|piece of .+|unused, [0-9]+ missing names?(: .+)?|cannot compile: .+)$' "$tmp/lines" || true; } \
  | sed 's/^/left-out.list line without an allowed reason: /' >> "$tmp/out"
while read -r f; do [ -f "src/main/java/$f" ] || echo "left-out.list names a file that is not there: $f"; done < "$tmp/left" >> "$tmp/out"
if [ -s "$tmp/out" ]; then cat "$tmp/out"; echo "left-out check: $(wc -l < "$tmp/out") problems"; exit 1; fi
echo "left-out check: $(wc -l < "$tmp/first") first-commit files, $(comm -12 "$tmp/first" "$tmp/built" | wc -l) built, $(wc -l < "$tmp/left") left out"
