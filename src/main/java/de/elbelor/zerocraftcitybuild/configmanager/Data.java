/*
 * Holds the loaded configuration in mutable static strings that other classes read directly. The
 * scoreboard, prefix, permission and spawn fields stay null until ConfigManager.loadFiles assigns
 * them.
 */
package de.elbelor.zerocraftcitybuild.configmanager;

public class Data {

	// CityBuild

	public static String Buch1 = null;
	public static String Buch2 = null;
	public static String Buch3 = null;
	public static String Buch4 = null;
	public static String Buch5 = null;
	public static String Buch6 = null;
	public static String Buch7 = null;
	public static String Buch8 = null;

	// CityBuild - Scoreboard

	public static String ScoreBoard = null;
	public static String Discord = null;
	public static String Name = null;

	// CityBuild - Prefix

	public static String Prefix = null;

	// CityBuild - Permission

	public static String Owner = null;
	/**
	 * Each permission field holds a node name read from the key of the same name in
	 * permission.yml.
	 */
	public static String Dev = null;
	public static String Builder = null;
	public static String Spieler = null;
	public static String Heal = null;
	public static String Fly = null;
	public static String Ping = null;
	public static String PingOthers = null;
	public static String SetWarp = null;
	public static String Time = null;

	// CityBuild - Spawn

	public static String SpawnWorld = null;

}
