package com.fenleren.entities.models

class UserModel
