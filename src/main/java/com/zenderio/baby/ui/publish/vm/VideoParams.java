/*
 * A serializable holder for the original, thumbnail and compressed video paths, plus result fields
 * that default to empty strings.
 */
package com.zenderio.baby.ui.publish.vm;

import java.io.Serializable;

public class VideoParams implements Serializable {
    public String orgVideoPath;
    public String orgVideoThumb;
    public String orgVideoCompressPath;
    public String retVideoPath = "";
    public String retVideoThumb = "";
}
