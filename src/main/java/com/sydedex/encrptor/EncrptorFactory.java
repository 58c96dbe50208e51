/*
 * Scrambles decimal coordinates into short strings and back using 256 thirteen-byte keys loaded
 * from the classpath resource /encrptor.dat, whose format produceKeyFile writes. A key version
 * from 0 to 255 picks the key. getStrFormCoordinate shifts each character of the number's text by
 * key bytes plus an offset chosen by key byte 0, then appends four characters from getVernumString
 * that carry the version. getCoordinate recovers the version with getKeyNum, strips those
 * characters and subtracts the same shifts, so both sides need the same key file.
 */
package com.sydedex.encrptor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Vector;

/**
 * <p>Title: 坐标加密工厂</p>
 * <p>Description: 坐标加密工厂</p>
 *
 */
public class EncrptorFactory {

    private static EncrptorFactory instance = null;
     static int KEYCOUNT = 256;

     /**
      * Key table indexed by key version; each element is a 13-byte array whose byte 0 selects the
      * offset and whose bytes 1 to 12 are added to characters.
      */
     private Vector keys = new Vector();
     static int maskKeyLength = 13;

     private static final SecureRandom RANDOM = new SecureRandom();


    /**
     * <p>Title: getInstance</p>
     * <p>Description:单态模式 </p>
     * @return
     */
    public static synchronized EncrptorFactory getInstance() {
        if (instance == null ) {
            instance = new EncrptorFactory();
        }
        return instance;
    }

    /**
     * <p>Title: EncrptorFactory</p>
     * <p>Description: 初始化加载密钥</p>
     */
    public EncrptorFactory() {
        // Load failures are only printed, so the instance can hold fewer than 256 keys, and a
        // later lookup of a missing version then throws.
        try {
            initEncrptorKey();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getRandomKeyVersion() {
        return RANDOM.nextInt(KEYCOUNT);
    }
    /**
     * <p>Title: reloadEncrpterKeys</p>
     * <p>Description: 重新加载密钥</p>
     * @throws Exception
     */
    public void reloadEncrpterKeys() throws Exception {
        keys.removeAllElements();
        initEncrptorKey();

    }
    /**
     * <p>Title: produceKeyFile</p>
     * <p>Description: 生成密钥文件</p>
     * @param out
     * @throws Exception
     */
    public static void produceKeyFile(OutputStream out) throws Exception {
        // Writes 256 records of 13 bytes, 3328 bytes in all, in the layout initEncrptorKey reads:
        // byte 0 is 0 or 1, and the other twelve are 0 to 9.
        for (int i = 0; i < KEYCOUNT; i++) {
            byte[] b=new byte[maskKeyLength];
            b[0]=(byte) RANDOM.nextInt(2); //偏移量选择位 0 或 1
            for(int j=1;j<maskKeyLength;j++){
                b[j]= (byte) RANDOM.nextInt(10);
            }
            out.write(b);
        }
        out.flush();
    }

    /**
     * <p>Title: initEncrptorKey</p>
     * <p>Description: 加载密钥</p>
     * @throws Exception
     */
    void initEncrptorKey() throws Exception {
        InputStream fin = getClass().getResourceAsStream("/encrptor.dat");
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        int temp = -1;
        while ((temp = fin.read()) != -1) {
            bout.write(temp);
        }
        fin.close();
        byte[] tempKeyBytes = bout.toByteArray();
        for (int i = 0; i < KEYCOUNT; i++) {
            byte[] b=new byte[maskKeyLength];
            b[0]=tempKeyBytes[i*maskKeyLength];

            System.arraycopy(tempKeyBytes,i*maskKeyLength+1,b,1,maskKeyLength-1);
            keys.addElement(b);
        }
        bout.close();
        System.out.println("COORDENCYTOR LOAD STATIC  "+KEYCOUNT+" KEYS!");
    }
    /**
     * <p>Title: getStrFormCoordinate</p>
     * <p>Description:加密数字坐标 </p>
     * @param coordDouble
     * @param keyVersion
     * @return
     * @throws Exception
     */
    public String getStrFormCoordinate(double coordDouble,int keyVersion) throws Exception {
        byte[] byteKey = (byte[]) keys.get(keyVersion);
        String coordStr = coordDouble+"";
        byte[] originBytes = coordStr.getBytes();

        // A key byte 0 of 0 gives an offset of 23, 1 gives 53, and any other value leaves it 0;
        // getCoordinate repeats this choice.
        int plusNum=byteKey[0];
        int plusCount=0;
        switch(plusNum){
        case 0:plusCount=23;
            break;
        case 1:plusCount=53;
        }
        int i=0;
        // Only the first 11 characters are shifted (key length minus two), using key bytes 1 to
        // 11, and the String built below drops the rest. For example, in "116.39" with key byte 1
        // of 4 and offset 23, the leading '1' (49) becomes 76.
        for (i = 0; i < originBytes.length && i < byteKey.length-2; i++) {
                originBytes[i] += byteKey[i+1]+(byte)plusCount;
        }
        String newCoordStr = new String(originBytes, 0, i);
        newCoordStr += this.getVernumString(keyVersion); //包含版本信息的字符串四个字节
        return newCoordStr;
    }

    public byte[] getKeys(int keyVersion) {
        return (byte[]) keys.get(keyVersion);
    }

        /**
         * <p>Title: getKeyNum</p>
         * <p>Description:返回密钥版本 </p>
         * @param coordString
         * @return
         */
        public int getKeyNum(String coordString) {
            String s = coordString.substring(coordString.length()-4,coordString.length());
            byte[] b = s.getBytes();
            int verNum=0x00;
            verNum |=b[0]&3;
            verNum |=(b[1]&3)<<2;
            verNum |=(b[2]&3)<<4;
            verNum |=(b[3]&3)<<6;
            return verNum;

    }
    /**
     * <p>Title: getCoordinate</p>
     * <p>Description: 返回解密的坐标数据</p>
     * @param encrptValue
     * @return
     */
    public double getCoordinate(String encrptValue) {
        int keyVersion=this.getKeyNum(encrptValue);
        byte[] keyBytes=(byte[])keys.get(keyVersion);
        String str=encrptValue.substring(0,encrptValue.length()-4);
        int plusNum=keyBytes[0];
        int plusCount=0;
        switch(plusNum){
        case 0:plusCount=23;
            break;
        case 1:plusCount=53;
        }
        byte[] encrptBytes = str.getBytes();
        for (int i = 0; i < encrptBytes.length; i++) {
            encrptBytes[i] -=(byte)plusCount;
            encrptBytes[i] -= keyBytes[i + 1];
        }
        str = new String(encrptBytes);
        return Double.parseDouble(str);
    }

    /**
     * <p>Title: getVernumString</p>
     * <p>Description:返回密钥版本字符串 </p>
     * @param keyVersion
     * @return
     */
    public String getVernumString(int keyVersion) {

        // Each character starts as a random value from 70 to 79 with its low two bits cleared,
        // giving 68, 72 or 76, so OR-ing in two version bits keeps it between 68 and 79.
        int[] b = new int[4];
        for (int i = 0; i < b.length; i++) {
            b[i] = RANDOM.nextInt(10); //取值范围在十进制0~9
            b[i] += 70; //取值大小在  F~O之间
            b[i]=b[i]>>2;
            b[i]=b[i]<<2;
        }
        // Splits the version into four two-bit pairs, lowest first. Version 201 (binary 11 00 10
        // 01) puts 1, 2, 0 and 3 into characters 0 to 3, and getKeyNum reads them back as 201.
        b[0]|=keyVersion&3;
        b[1]|=(keyVersion&12)>>2;
        b[2]|=(keyVersion&48)>>4;
        b[3]|=(keyVersion&192)>>6;

        byte[] bytes = new byte[4];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte)b[i];
        }
        return new String(bytes);
    }



}
