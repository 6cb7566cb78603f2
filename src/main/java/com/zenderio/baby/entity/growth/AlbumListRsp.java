/*
 * Response wrapper for a public list of album items, null until assigned.
 */
package com.zenderio.baby.entity.growth;

import java.util.List;

public class AlbumListRsp {
    public List<AlbumItem> list;

}
