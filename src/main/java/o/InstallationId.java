/*
 * Holds an installation identifier and an auth token as a value type. Equality, hashing and the
 * text form are all built from both fields, and either field may be null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class InstallationId {
    final String fid;
    final String authToken;

    public InstallationId(String fid, String authToken){
        this.fid=fid;
        this.authToken=authToken;
    }

    @Override
    public final String toString(){
        String fidTemp=fid;
        String authTokenTemp=authToken;
        return new StringBuilder().append("FirebaseInstallationId(fid=").append(fidTemp).append(", authToken=").append(authTokenTemp).append(')').toString();
    }

    @Override
    public final int hashCode(){
        String fidTemp=fid;
        // The hash is 31 * hash(fid) + hash(authToken), with a null field counting as 0; for
        // example, with both fields null the hash is 0.
        int result= fidTemp==null ? 0 : fidTemp.hashCode();
        String authTempTemp=authToken;
        int temp= 31 * result;
        if(authTempTemp!=null){
            result=authTempTemp.hashCode();
        }else{
            result=0;
        }
        result=temp + result;
        return result;
    }

    @Override
    public final boolean equals(Object obj){
        // The same reference is equal at once. Any object that is not an InstallationId is
        // unequal. Otherwise both fields must match by null-tolerant equality.
        if(this!=obj){
            if(obj instanceof InstallationId){
                InstallationId tempObj=(InstallationId) obj;
                if(!Intrinsics.areEqual(fid, ((InstallationId) obj).fid)){
                    return false;
                }
                if(!Intrinsics.areEqual(authToken, tempObj.authToken)){
                    return false;
                }
            }else{
                return false;
            }
        }
        return true;
    }
}
