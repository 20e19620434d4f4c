/*
 * Team roles numbered 0 to 3 from owner to normal member, as returned by IMHelper.getTeamRole.
 */
package com.dravovel.xlyt.module.nim.helper;

public enum RoleType  {
    Owner(0),//圈主
    Leader(1),// 招财猫
    Manager(2),//管理员
    Normal(3);//普通会员

    private int value=0;
    private RoleType(int value){
        this.value=value;
    }

    /**
     * Any unknown value maps to Normal.
     */
    public static RoleType typeOfValue(int value){
        for(RoleType type:values()){
            if(type.getValue()==value){
                return type;
            }
        }
        return Normal;
    }

    public int getValue(){
        return value;
    }
}
