package androidx.emoji2.text;

import emoji.FontProviderHelper;

/** Reads a font provider's signatures before API 28 (the package's signature list). */
public class LegacyFontProviderHelper extends FontProviderHelper {
}
