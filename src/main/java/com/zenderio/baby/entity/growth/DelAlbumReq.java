/*
 * Request that holds an album id and a list of media entries, which starts empty.
 */
package com.zenderio.baby.entity.growth;

import java.util.ArrayList;
import java.util.List;

public class DelAlbumReq {
    public String growthAlbumId;
    public List<MediaInfo> mediaReqDtos=new ArrayList<>();
    public DelAlbumReq(){

    }

}
