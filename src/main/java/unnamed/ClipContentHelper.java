/*
 * Static one-line wrappers over Android framework types. They create and fill a
 * ContentInfo.Builder, read translated text from a ViewTranslationResponse, and turn on text
 * classification for a TextSelection request builder. No state is held.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

/**
 * getTranslatedText looks the value up under the "android:text" key; doNothing has an empty body.
 */
public abstract class ClipContentHelper { public static void doNothing() {} public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) { return new ContentInfo.Builder(clipData, i); } public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) { return viewTranslationResponse.getValue("android:text"); } public static void setFlags(ContentInfo.Builder builder, int i) { builder.setFlags(i); } public static void setLinkUri(ContentInfo.Builder builder, Uri uri) { builder.setLinkUri(uri); } public static void setExtras(ContentInfo.Builder builder, Bundle bundle) { builder.setExtras(bundle); } public static void enableTextClassification(TextSelection.Request.Builder builder) { builder.setIncludeTextClassification(true); } }
