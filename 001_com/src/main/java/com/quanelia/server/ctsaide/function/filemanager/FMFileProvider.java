/*
 * Adds nothing to the AndroidX FileProvider, so all of its behavior comes from that base class.
 */
package com.quanelia.server.ctsaide.function.filemanager;

import androidx.core.content.FileProvider;

public class FMFileProvider extends FileProvider {
}
