/*
 * Declares a FileProvider subclass with no added behavior.
 */
package com.quanelia.server.ctsaide.function.filemanager;

import androidx.core.content.FileProvider;

public final class FMFileProvider extends FileProvider {}
