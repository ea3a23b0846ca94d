// Stand-in for the Lassi media picker's com.lassi.domain.media.MediaType: what the picker offers.
// Only the system file view is supported here.
package com.lassi.domain.media;

public enum MediaType {
    /** The system document picker, limited to the supported file types. */
    FILE_TYPE_WITH_SYSTEM_VIEW
}
