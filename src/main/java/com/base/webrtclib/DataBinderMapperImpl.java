/* The mapper of a module with no layouts of its own in this build. */
package com.base.webrtclib;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
