"""Puts back into the generated R.java files the framework attribute android:lStar (API 31) of the
styleable ColorStateListItem, which aapt (framework API 29) can't know: androidx.core reads
R.styleable.ColorStateListItem_android_lStar. The attribute's id is added to the sorted array and
the styleable's index constants are renumbered."""
import re, sys

LSTAR = 0x01010647  # android.R.attr.lStar
for path in sys.argv[1:]:
    s = open(path, encoding='utf-8').read()
    m = re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', s)
    if not m or 'ColorStateListItem_android_lStar' in s:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
    names = {int(i): n for n, i in re.findall(r'public static final int (ColorStateListItem_\w+) = (\d+);', s)}
    entries = sorted([(ids[i], names[i]) for i in names] + [(LSTAR, 'ColorStateListItem_android_lStar')])
    array = 'public static final int[] ColorStateListItem = {\n            ' + \
        ', '.join('0x%08x' % i for i, _ in entries) + '\n        };'
    consts = ''.join('\n        public static final int %s = %d;\n' % (n, k) for k, (_, n) in enumerate(entries))
    s = re.sub(r'public static final int (ColorStateListItem_\w+) = \d+;\n', '', s)
    s = s.replace(m.group(0), array + consts)
    open(path, 'w', encoding='utf-8').write(s)
