/*
 * Tallies, per child, how many entries in dataHm (keyed by Integer) hold the level value 2.
 * refreshLevelOneNum recounts from zero, so it can be called after every change.
 */
package com.zenderio.baby.ui.evaluate.bean;

import com.zenderio.baby.entity.user.BabyInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public class EvaStuPreviewCount implements Serializable {
    public BabyInfo babyInfo ;
    public int level_one_num = 0 ;
    public HashMap<Integer ,Integer> dataHm = new HashMap<>() ;
    public int index ;

    public void refreshLevelOneNum(){
        level_one_num = 0 ;
        if (dataHm!=null && dataHm.size()>0){
            Iterator iterator = dataHm.keySet().iterator();
            while (iterator.hasNext()){
                int key = (int) iterator.next();
                int level = dataHm.get(key) ;
                // Example: map values {1, 2, 2} give level_one_num 2.
                if (level == 2){
                    level_one_num ++ ;
                }
            }
        }
    }
}
