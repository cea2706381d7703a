/* The mapper of a module with no layouts of its own in this build. */
package com.base.webrtc;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
