/*
 * Finds a system-provided emoji font and reads emoji metadata out of a font file.
 * createEmojiConfig queries content providers for the emoji-font load action and wraps the first
 * qualifying provider's authority, package and signing certificates in a font request. It returns
 * null when no provider qualifies or its signatures cannot be read. readMetadata walks the font's
 * table directory to the META_TAG table, then its records to a DFLT_TAG or DLST_TAG entry, and
 * returns a MetadataTable pointing into the data.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class EmojiFontUtils {

    public static androidx.emoji2.text.FontRequestEmojiConfig createEmojiConfig(Context context) {
        fonts.ProviderFontSpec fontRequest = null;

        emoji.FontProviderHelper emojiConfigGenerator;
        // getSignatures is later called on the helper chosen here: the signing-info helper from
        // SDK 28 on, and the legacy one below that.
        if (Build.VERSION.SDK_INT >= 28) {
            emojiConfigGenerator = new androidx.emoji2.text.SigningInfoFontProviderHelper();
        }
        else {
            emojiConfigGenerator = new androidx.emoji2.text.LegacyFontProviderHelper();
        }

        PackageManager packageManager = context.getPackageManager();
        Checks.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent emojiProviderIntent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        List<ResolveInfo> resolveInfos = packageManager.queryIntentContentProviders(emojiProviderIntent, 0);
        ProviderInfo candidate = null;
        for (ResolveInfo resolveInfo : resolveInfos) {
            ProviderInfo providerInfo = resolveInfo.providerInfo;
            // Providers without provider or application info are skipped, and the loop stops at
            // the first match in query order.
            if (providerInfo != null && providerInfo.applicationInfo != null) {
                int appFlags = providerInfo.applicationInfo.flags;
                // only a provider that belongs to a system app is taken
                if ((appFlags & 0x0000001) == 0x0000001) {
                    candidate = providerInfo;
                    break;
                }
            }
        }


        if (candidate != null) {
            String providerAuthority = candidate.authority;
            String providerPackage = candidate.packageName;

            try {
                Signature []signatures = emojiConfigGenerator.getSignatures(packageManager, providerPackage);
                List<byte[]> signaturesList = new ArrayList<>();
                for (Signature signature : signatures) {
                    signaturesList.add(signature.toByteArray());
                }
                // All of the provider's signatures form one certificate set, which is the only
                // entry of the outer list.
                List<List<byte[]>> certs = Collections.singletonList(signaturesList);

                fontRequest = new fonts.ProviderFontSpec(providerAuthority, providerPackage,
                        "emojicompat-emoji-font", certs);
            } catch (PackageManager.NameNotFoundException e) {
                // Unexpected error, the provider disappeared.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }

        return fontRequest != null
                ? new androidx.emoji2.text.FontRequestEmojiConfig(context, fontRequest) : null;
    }

    public static emojimeta.MetadataTable readMetadata(MappedByteBuffer buffer) throws IOException {
        // A duplicate has its own position and starts in BIG_ENDIAN order. The header is therefore
        // read big-endian and the caller's buffer does not move, and the returned table keeps this
        // duplicate.
        ByteBuffer byteBuffer = buffer.duplicate();
        buffers.IntBox intBox = new buffers.IntBox(byteBuffer);

        intBox.skip(4);
        // After 4 skipped bytes comes an unsigned 16-bit table count. A count above
        // MAX_TABLE_COUNT (100) is rejected.
        int tableCount = ((ByteBuffer) intBox.buffer).getShort() & 0xffff;
        if (tableCount > MAX_TABLE_COUNT) {
            throw new IOException("Cannot read metadata.");
        }


        intBox.skip(TABLE_DIR_BLOCK_LENGTH);

        long position = -1L;

        // look for the meta table in the table directory
        for (int i = 0; i < tableCount; ++i) {
            // Each directory entry is read as a tag, 4 skipped bytes, the table offset, and
            // DATA_SIZE_BLOCK_LENGTH more skipped bytes.
            int tag = ((ByteBuffer) intBox.buffer).getInt();
            intBox.skip(EMPTY_BLOCK_LENGTH);
            position = intBox.readUnsignedInt();
            intBox.skip(DATA_SIZE_BLOCK_LENGTH);

            if (META_TAG == tag) {
                // we got the position.
                break;
            }

            // Resetting here makes a failed search end with -1 rather than the last entry's
            // offset, which the check below relies on.
            position = -1L;
        }

        if (position != -1L) {
            // The offset counts from the start of the buffer, so skipping by its distance from the
            // current position reaches the meta table.
            intBox.skip((int) (position - ((ByteBuffer) intBox.buffer).position()));
            intBox.skip(META_TABLE_NUM_RECORDS_OFFSET);
            long numRecords = intBox.readUnsignedInt();

            int DLST_TAG = 1701669481;
            int DFLT_TAG = 1164798569;

            for (int i = 0; i < numRecords; i++) {
                int tag = ((ByteBuffer) intBox.buffer).getInt();
                long offset = intBox.readUnsignedInt();
                // the third value of a record is not needed
                intBox.readUnsignedInt();

                if (DFLT_TAG == tag || DLST_TAG == tag) {
                    // We got the meta
                    ((Buffer) byteBuffer).position((int) (offset + position));
                    emojimeta.MetadataTable metadata = new emojimeta.MetadataTable();
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = byteBuffer.getInt(byteBuffer.position());
                    int tablePosition = byteBuffer.position() + rootOffset;
                    metadata.buffer = byteBuffer;
                    metadata.position = tablePosition;
                    metadata.vtableStart = tablePosition - byteBuffer.getInt(tablePosition);
                    metadata.vtableSize = metadata.buffer.getShort(metadata.vtableStart);
                    return metadata;
                }
            }
        }
        // Reached when there is no META_TAG table or when none of its records carries either tag.
        throw new IOException("Cannot read metadata.");
    }

    private static final int META_TAG = 1835365473;
    private static int META_TABLE_NUM_RECORDS_OFFSET = 12;
    private static final int EMPTY_BLOCK_LENGTH = 4;
    public static final int TABLE_DIR_BLOCK_LENGTH = 6;
    public static final int DATA_SIZE_BLOCK_LENGTH = 4;
    private static int MAX_TABLE_COUNT = 100;
}
