/* The mapper of a module with no layouts of its own in this build. */
package com.bus.androidutils;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
