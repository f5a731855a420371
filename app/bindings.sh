#!/bin/bash
# butterknife-compiler wrote a binding for every class with @BindView; drop those that the sources check in.
set -e
src=$1 gen=$2
[ -d "$gen" ] || exit 0
(cd "$gen" && find . -name '*_ViewBinding.java') | while read -r f; do
  if [ -f "$src/$f" ]; then rm "$gen/$f"; fi
done
exit 0
