/*
 * Request that adds media: a target type and a mutable list of media, which starts empty.
 */
package com.zenderio.baby.entity.growth;

import java.util.ArrayList;
import java.util.List;

public class AddAlbumReq {
    public List<MediaInfo> mediaReqDtos=new ArrayList<>();
    public String targetType;
    public AddAlbumReq() {
    }

}
