/*
 * Another Doctors subtype with no members, usable wherever Doctors is expected.
 */
package com.velriria.aitianshi.bean;

import com.velriria.aitianshi.base.Doctors;

public class DoctorBean extends Doctors {
}
